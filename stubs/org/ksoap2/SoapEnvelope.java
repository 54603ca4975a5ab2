// Stand-in for ksoap2 (SoapEnvelope), which no reachable registry serves: the SOAP version, its
// namespaces, and the Envelope/Header/Body frame around what subclasses write and read.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD1999 = "http://www.w3.org/1999/XMLSchema";
    public static final String XSI1999 = "http://www.w3.org/1999/XMLSchema-instance";

    /** After a call: the parsed first child of the response Body, or a SoapFault. */
    public Object bodyIn;
    /** The object written as the only child of the request Body. */
    public Object bodyOut;
    public int version;
    public String env;
    public String xsd;
    public String xsi;

    public SoapEnvelope(int version) {
        this.version = version;
        if (version == VER10) {
            xsd = XSD1999;
            xsi = XSI1999;
        } else {
            xsd = XSD;
            xsi = XSI;
        }
        env = version == VER12 ? ENV2003 : ENV;
    }

    /** Writes Envelope and Body; the Body content comes from writeBody. */
    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
        writer.flush();
    }

    public void writeBody(XmlSerializer writer) throws IOException {
    }

    /** Reads Envelope, skips any Header, and hands the parser (on the Body start tag) to parseBody. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        if (!"Envelope".equals(parser.getName()))
            throw new XmlPullParserException("expected SOAP Envelope, got " + parser.getName(), parser, null);
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && "Header".equals(parser.getName())) {
            skipElement(parser);
            parser.nextTag();
        }
        if (parser.getEventType() != XmlPullParser.START_TAG || !"Body".equals(parser.getName()))
            throw new XmlPullParserException("expected SOAP Body", parser, null);
        parseBody(parser);
    }

    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        skipElement(parser);
    }

    /** From a start tag, moves to its matching end tag. */
    protected static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.END_DOCUMENT)
                throw new XmlPullParserException("unexpected end of document", parser, null);
        }
    }
}
