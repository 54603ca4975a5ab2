// Stand-in for easywsdl ExKsoap2 (AdvancedHttpTransportSE), which no reachable registry serves:
// SOAP over HTTP to a full URL; the work is done by org.ksoap2.transport.Transport.
package com.easywsdl.exksoap2.transport;

import java.io.File;
import java.util.List;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.Transport;

public class AdvancedHttpTransportSE extends Transport {

    public AdvancedHttpTransportSE(String url, int timeout) {
        super(url, timeout);
    }

    /** outputFile and profile are not used (the app passes null and an empty profile). */
    public List call(String soapAction, SoapSerializationEnvelope envelope, List headers, File outputFile,
                     WS_Profile profile) throws Exception {
        return exchange(soapAction, envelope, headers);
    }
}
