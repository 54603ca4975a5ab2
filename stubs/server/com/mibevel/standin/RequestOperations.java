// Part of the stand-in SOAP server (see StandInServer): the status of a service request, answered
// from the request records of data.json.
package com.mibevel.standin;

import static com.mibevel.standin.BillOperations.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RequestOperations {

    static void register(StandInServer server) {
        server.add("BSReqStatus2", r -> status(server, r));
    }

    /** The request with this number in this work-order area; null when there is none. */
    private static JsonObject request(StandInServer server, String number, String woArea, String areaNo) {
        for (JsonElement e : server.data.getAsJsonArray("requests")) {
            JsonObject request = e.getAsJsonObject();
            if (request.get("number").getAsString().equals(number)
                    && request.get("woArea").getAsString().equals(woArea)
                    && request.get("AreaNO").getAsString().equals(areaNo)) {
                return request;
            }
        }
        return null;
    }

    /** cReqStatus: AccountNumber (the request number), the message trio, BillHTMLString. */
    private static Object status(StandInServer server, Request r) throws StandInServer.Fault {
        String number = r.required("RId");
        JsonObject request = request(server, number, r.text("woArea"), r.text("AreaNO"));
        if (request == null) {
            return new Xml().add("AccountNumber", number).message("MEESEGE", 1,
                    "The request number " + number + " was not found.", "رقم الطلب " + number + " غير موجود.");
        }
        return new Xml().add("AccountNumber", number).message("MEESEGE", 0, null, null)
                .add("BillHTMLString", page(request, r));
    }

    /** The request's status page: its details, its steps with their dates, and two links. */
    private static String page(JsonObject request, Request r) {
        String number = request.get("number").getAsString();
        StringBuilder html = new StringBuilder("<table>");
        row(html, r.pick("Request number", "رقم الطلب"), number);
        row(html, r.pick("Request type", "نوع الطلب"), text(request, "type", r));
        row(html, r.pick("Customer name", "اسم العميل"), text(request, "customer", r));
        row(html, r.pick("Status", "الحالة"), text(request, "status", r));
        html.append("</table><table>");
        for (JsonElement e : request.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            row(html, step.get("date").getAsString(), text(step, "step", r));
        }
        return html.append("</table><p><a href=\"mailto:").append(Xml.escape(number)).append("\">")
                .append(Xml.escape(r.pick("Share the request number", "مشاركة رقم الطلب")))
                .append("</a></p><p><a href=\"https://services.utility.example/requests?id=")
                .append(Xml.escape(number)).append("\">")
                .append(Xml.escape(r.pick("Follow the request on the web", "متابعة الطلب على الموقع")))
                .append("</a></p>").toString();
    }

    private static void row(StringBuilder html, String name, String value) {
        html.append("<tr><td>").append(Xml.escape(name)).append("</td><td>")
                .append(Xml.escape(value)).append("</td></tr>");
    }
}
