// Stand-in for ksoap2 (Marshal), which no reachable registry serves: text conversion for one
// mapped Java class, registered on an envelope with addMapping.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
    /** Reads the value of the element the parser is on (start tag) and leaves it on the end tag. */
    Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    /** Writes the element content (text) for obj. */
    void writeInstance(XmlSerializer writer, Object obj) throws IOException;

    void register(SoapSerializationEnvelope envelope);
}
