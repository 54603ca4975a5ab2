// Stand-in for ksoap2 (SoapFault), which no reachable registry serves: a SOAP Fault read from a
// response Body. The transport stores it in envelope.bodyIn; callers throw it.
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;
    /** The detail element (SOAP 1.1 "detail", 1.2 "Detail"), or null. */
    public Node detail;

    public SoapFault() {
    }

    /**
     * Reads the fault from its start tag to its end tag. SOAP 1.1 children are faultcode,
     * faultstring, faultactor, detail; the SOAP 1.2 names Code, Reason, Role, Detail map to the
     * same fields (their nested text is joined).
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event = parser.nextTag();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("detail") || name.equals("Detail")) {
                Element element = new Element().createElement(parser.getNamespace(), name);
                element.parse(parser); // stops just after </detail>
                detail = element;
                event = parser.getEventType();
                while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG)
                    event = parser.next();
                continue;
            }
            String text = readText(parser);
            if (name.equals("faultcode") || name.equals("Code"))
                faultcode = text;
            else if (name.equals("faultstring") || name.equals("Reason"))
                faultstring = text;
            else if (name.equals("faultactor") || name.equals("Role"))
                faultactor = text;
            event = parser.nextTag();
        }
    }

    /** All text below the current start tag, trimmed; leaves the parser on the matching end tag. */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder sb = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.TEXT) sb.append(parser.getText());
            else if (event == XmlPullParser.END_DOCUMENT)
                throw new XmlPullParserException("unexpected end of document in Fault", parser, null);
        }
        return sb.toString().trim();
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring
                + "' faultactor: '" + faultactor + "' detail: " + detail;
    }
}
