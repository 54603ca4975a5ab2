/*
 * Lets ksoap2 read and write xsd guid values as java.util.UUID: register maps the type,
 * readInstance parses element text with UUID.fromString, and writeInstance writes UUID.toString.
 */
package com.mibevel.secapp.seca;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalGuid implements Marshal {
    public Object readInstance(XmlPullParser parser, String namespace, String name,
                              PropertyInfo expected)
            throws IOException, XmlPullParserException {

        // Text that is not a UUID throws IllegalArgumentException.
        return UUID.fromString(parser.nextText());
    }

    public void register(SoapSerializationEnvelope cm) {
        cm.addMapping(cm.xsd, "guid", UUID.class, this);


    }

    public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
        writer.text(obj.toString());
    }
}
