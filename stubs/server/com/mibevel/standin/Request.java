// Part of the stand-in SOAP server (see StandInServer): one request as it arrived.
package com.mibevel.standin;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

public class Request {

    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** The local name of the Body's first child. */
    public final String operation;
    /** That element, as sent. */
    public final Element element;

    Request(Element element) {
        this.element = element;
        this.operation = element.getLocalName();
    }

    /** The text of the parameter with this local name; null when absent or nil. */
    public String text(String name) {
        Element e = child(element, name);
        return e == null || "true".equals(e.getAttributeNS(XSI, "nil")) ? null : e.getTextContent();
    }

    public int integer(String name) throws StandInServer.Fault {
        try {
            return Integer.parseInt(text(name).trim());
        } catch (RuntimeException e) {
            throw new StandInServer.Fault(name + " is not an integer");
        }
    }

    /** The text of a parameter that must be there. */
    public String required(String name) throws StandInServer.Fault {
        String value = text(name);
        if (value == null) {
            throw new StandInServer.Fault(name + " is missing");
        }
        return value;
    }

    public boolean english() {
        return "EN".equalsIgnoreCase(text("Language"));
    }

    /** The English or the Arabic text, as the request's Language asks. */
    public String pick(String english, String arabic) {
        return english() ? english : arabic;
    }

    public static Element child(Element parent, String name) {
        for (Element e : children(parent)) {
            if (name.equals(e.getLocalName())) {
                return e;
            }
        }
        return null;
    }

    public static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }
}
