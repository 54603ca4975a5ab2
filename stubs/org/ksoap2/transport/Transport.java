// Stand-in for ksoap2 (Transport), which no reachable registry serves: POSTs an envelope over
// HttpURLConnection and parses the reply into envelope.bodyIn.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * The HTTP exchange itself is done in this base class, whereas ksoap2's Transport leaves sending
 * to subclasses such as HttpTransportSE.
 */
public abstract class Transport {
    /** When true, requestDump and responseDump keep the last request and response text. */
    public boolean debug;
    public String requestDump;
    public String responseDump;
    protected final String url;
    protected final int timeout;

    protected Transport(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Sends envelope with the given SOAPAction and extra headers (HeaderProperty, may be null).
     * HTTP 200, or 500 with an XML body, is parsed into envelope.bodyIn; any other status throws
     * an IOException naming it. Returns the response headers.
     */
    protected List<HeaderProperty> exchange(String soapAction, SoapEnvelope envelope, List headers)
            throws IOException, XmlPullParserException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        XmlSerializer writer = new KXmlSerializer();
        writer.setOutput(buffer, "UTF-8");
        envelope.write(writer);
        byte[] request = buffer.toByteArray();
        requestDump = debug ? new String(request, "UTF-8") : null;
        responseDump = null;

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            String action = soapAction == null ? "" : soapAction;
            if (envelope.version == SoapEnvelope.VER12) {
                connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + action + "\"");
            } else {
                connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
                connection.setRequestProperty("SOAPAction", "\"" + action + "\"");
            }
            if (headers != null)
                for (Object h : headers)
                    connection.setRequestProperty(((HeaderProperty) h).getKey(), ((HeaderProperty) h).getValue());
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream out = connection.getOutputStream();
            out.write(request);
            out.close();

            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] response = in == null ? new byte[0] : readAll(in);
            if (debug)
                responseDump = new String(response, "UTF-8");
            String contentType = connection.getContentType();
            boolean xml = response.length > 0 && (contentType == null || contentType.toLowerCase().contains("xml"));
            // A plain IOException is thrown here, where ksoap2's HttpTransportSE throws
            // HttpResponseException, an IOException subclass that carries the status code.
            if (status != 200 && !(status == 500 && xml))
                throw new IOException("HTTP request failed, HTTP status: " + status + " " + connection.getResponseMessage());

            XmlPullParser parser = new KXmlParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new ByteArrayInputStream(response), null);
            envelope.parse(parser);

            List<HeaderProperty> result = new ArrayList<HeaderProperty>();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet())
                if (e.getKey() != null)
                    for (String v : e.getValue())
                        result.add(new HeaderProperty(e.getKey(), v));
            return result;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; )
                out.write(chunk, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
