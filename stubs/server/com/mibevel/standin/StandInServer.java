// Stand-in for the company's SOAP web service, which can't be reached from here. It runs
// in-process on 127.0.0.1 (any free port), answers each operation the app calls from its data file
// (data.json, beside this file) and from its own state, which starts from that file and keeps what
// the app saves. Requests are dispatched on the local name of the Body's first child.
package com.mibevel.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class StandInServer {

    /** One operation: answers a request with a text result (String) or a complex one (Xml). */
    public interface Operation {
        Object answer(Request request) throws Exception;
    }

    /** A refusal the service reports as a SOAP Fault. */
    public static class Fault extends Exception {
        public Fault(String message) {
            super(message);
        }
    }

    static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    private final Map<String, Operation> operations = new HashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());
    private HttpServer http;
    /** The service's data: starts as data.json, changed by what the app saves. */
    JsonObject data;
    /** The service's database (in memory): its push message table, which MSGetData queries. */
    java.sql.Connection database;

    public StandInServer() {
        BillOperations.register(this);
        BillPageOperations.register(this);
        BillRecordOperations.register(this);
        NotificationOperations.register(this);
        SubscriptionOperations.register(this);
        CalculatorOperations.register(this);
        MailOperations.register(this);
        BillJsonOperations.register(this);
        RequestOperations.register(this);
        UserOperations.register(this);
        ComplaintOperations.register(this);
        ComplaintListOperations.register(this);
        FixedBillOperations.register(this);
        GeneralOperations.register(this);
        OfficeOperations.register(this);
        SurveyOperations.register(this);
        reset();
    }

    void add(String name, Operation operation) {
        operations.put(name, operation);
    }

    /** Back to the data file as it is, with no requests received. */
    public synchronized void reset() {
        InputStream in = StandInServer.class.getResourceAsStream("data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        received.clear();
        try {
            NotificationOperations.seed(this);
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the push message with this id is marked read in the service's database. */
    public synchronized boolean pushRead(int id) throws java.sql.SQLException {
        return NotificationOperations.isRead(this, id);
    }

    public JsonObject data() {
        return data;
    }

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give the app as GlobalSettings.SOAP_ADDRESS. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/service.asmx";
    }

    /** The requests received so far with this operation name, oldest first. */
    public List<Request> received(String operation) {
        List<Request> list = new ArrayList<>();
        synchronized (received) {
            for (Request r : received) {
                if (r.operation.equals(operation)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Element operation = firstChild(bodyOf(exchange.getRequestBody()));
            Request request = new Request(operation);
            received.add(request);
            Operation op = operations.get(request.operation);
            if (op == null) {
                throw new Fault("Unknown operation " + request.operation);
            }
            Object result;
            synchronized (this) {
                result = op.answer(request);
            }
            body = envelope(response(operation, result));
        } catch (Exception e) {
            status = 500;
            body = envelope("<soap:Fault><faultcode>soap:" + (e instanceof Fault ? "Client" : "Server")
                    + "</faultcode><faultstring>" + Xml.escape(String.valueOf(e.getMessage()))
                    + "</faultstring></soap:Fault>");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Element bodyOf(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder()
                .parse(new java.io.ByteArrayInputStream(buffer.toByteArray())).getDocumentElement();
        for (Node n = envelope.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && "Body".equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        throw new Fault("No SOAP Body");
    }

    static Element firstChild(Element parent) throws Fault {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        throw new Fault("Empty element " + parent.getLocalName());
    }

    private static String response(Element operation, Object result) {
        String name = operation.getLocalName();
        String inner = result instanceof Xml ? ((Xml) result).children() : Xml.escape(String.valueOf(result));
        return "<" + name + "Response xmlns=\"" + operation.getNamespaceURI() + "\"><" + name + "Result>"
                + inner + "</" + name + "Result></" + name + "Response>";
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENVELOPE
                + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soap:Body>" + body
                + "</soap:Body></soap:Envelope>";
    }
}
