// Part of the stand-in SOAP server (see StandInServer): the whole bill at once (BSBillJson), the
// JSON of the service's Bill: the bill, its tariff, history and payments, each as the operation
// of its own (BSBillDetails2, BSTariff, BSAccountHistoryNew, BSPaymentReport) answers it.
package com.mibevel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

class BillJsonOperations {

    /** The elements that are items of a list (DTL, Slabs, Slab): their parent is a JSON array. */
    private static final Set<String> ITEMS = Set.of("BillHistoryDetails", "BillPaymentDetails", "TariffSlabs", "string");

    static void register(StandInServer server) {
        server.add("BSBillJson", r -> bill(server, r));
    }

    /** An account the service doesn't know has a bill with its message and nothing else. */
    private static String bill(StandInServer server, Request r) throws Exception {
        boolean known = BillOperations.account(server, r.text("AccountNumber")) != null;
        JsonObject bill = new JsonObject();
        bill.add("bill", json(BillOperations.bill(server, r)));
        bill.add("tariff", known ? json(BillRecordOperations.tariff(server, r)) : JsonNull.INSTANCE);
        bill.add("bhistory", known ? json(BillRecordOperations.history(server, r)) : JsonNull.INSTANCE);
        bill.add("bpayment", known ? json(BillRecordOperations.payments(server, r)) : JsonNull.INSTANCE);
        return bill.toString();
    }

    /** A complex result as JSON: flags are numbers, true/false booleans, other leaves strings. */
    private static JsonElement json(Object result) throws Exception {
        String xml = "<r>" + ((Xml) result).children() + "</r>";
        return json(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement());
    }

    private static JsonElement json(Element e) {
        if ("true".equals(e.getAttribute("xsi:nil"))) {
            return JsonNull.INSTANCE;
        }
        List<Element> children = Request.children(e);
        if (children.isEmpty()) {
            String text = e.getTextContent();
            if (e.getTagName().endsWith("_FLAG")) {
                return new JsonPrimitive(Integer.parseInt(text));
            }
            return text.equals("true") || text.equals("false") ? new JsonPrimitive(Boolean.parseBoolean(text)) : new JsonPrimitive(text);
        }
        if (ITEMS.contains(children.get(0).getTagName())) {
            JsonArray items = new JsonArray();
            for (Element c : children) {
                items.add(json(c));
            }
            return items;
        }
        JsonObject object = new JsonObject();
        for (Element c : children) {
            object.add(c.getTagName(), json(c));
        }
        return object;
    }
}
