// Stand-in for ksoap2 (MarshalFloat), which no reachable registry serves: maps Float, Double and
// BigDecimal to xsd:float, xsd:double and xsd:decimal text.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {

    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        String text = parser.nextText().trim();
        if ("float".equals(name))
            return Float.valueOf(text);
        if ("double".equals(name))
            return Double.valueOf(text);
        // Any other element name gives a BigDecimal here, where ksoap2 throws a RuntimeException.
        return new BigDecimal(text);
    }

    public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
        // toPlainString writes a BigDecimal such as 1E+3 as 1000, where ksoap2 writes
        // obj.toString().
        writer.text(obj instanceof BigDecimal ? ((BigDecimal) obj).toPlainString() : obj.toString());
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(envelope.xsd, "float", Float.class, this);
        envelope.addMapping(envelope.xsd, "double", Double.class, this);
        envelope.addMapping(envelope.xsd, "decimal", BigDecimal.class, this);
    }
}
