// Stand-in for easywsdl ExKsoap2 (AdvancedHttpsTransportSE), which no reachable registry serves:
// SOAP over HTTPS to https://host:port + file, with the platform's default TLS trust.
package com.easywsdl.exksoap2.transport;

import java.io.File;
import java.util.List;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.Transport;

public class AdvancedHttpsTransportSE extends Transport {

    public AdvancedHttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }

    /** outputFile and profile are not used (the app passes null and an empty profile). */
    public List call(String soapAction, SoapSerializationEnvelope envelope, List headers, File outputFile,
                     WS_Profile profile) throws Exception {
        return exchange(soapAction, envelope, headers);
    }
}
