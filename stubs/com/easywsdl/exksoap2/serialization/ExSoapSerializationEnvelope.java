// Stand-in for easywsdl ExKsoap2 (ExSoapSerializationEnvelope), which no reachable registry
// serves: the envelope base the generated ExtendedSoapSerializationEnvelope extends. Nothing is
// ever written or read as a multiRef/href reference (no adornments), so the reference hooks are
// no-ops.
package com.easywsdl.exksoap2.serialization;

import java.io.IOException;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class ExSoapSerializationEnvelope extends SoapSerializationEnvelope {

    public ExSoapSerializationEnvelope(int version) {
        super(version);
    }

    /** True if obj was written as a reference to an earlier element; never the case here. */
    protected boolean writeReferenceObject(XmlSerializer writer, Object obj) throws IOException {
        return false;
    }

    /** The object already built for a referenced response element; there are none, so null. */
    public Object getReference(Object element) {
        return null;
    }
}
