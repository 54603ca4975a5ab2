// Part of the stand-in SOAP server (see StandInServer): a user's complaints read back as the
// service's DataSet XML, rated, and closed with a reason. The complaints are the data's
// "complaints" (kept by ComplaintOperations), read by mobile and group (the list's CatID); their
// "status" names a "complaint_statuses" entry (its EN/AR name and the id the rows give as CSID);
// the reasons are the data's "close_reasons".
package com.mibevel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ComplaintListOperations {

    static void register(StandInServer server) {
        server.add("CSGetComplaintsByID", r -> list(server, r, r.text("Mobile"), r.text("CatID"), true));
        server.add("CSGetComplainsTawasul", r -> list(server, r, r.text("MobileNo"), r.text("Category"), false));
        server.add("CSTGetComplaintsByMobile", r -> list(server, r, r.text("MobileNo"), r.text("CatID"), false));
        server.add("CSRateComplaint", r -> rate(server, r));
        server.add("CSReturnReasons", r -> reasons(server, r));
        server.add("CSCloseComplaint", r -> close(server, r));
    }

    /**
     * "<NewDataSet />" when this mobile has no complaint in the group; else one Table per
     * complaint: the account complaints' columns (CatID 5 and 1) or Tawasul's. A missing value is
     * left out, as a DataSet leaves out a null column.
     */
    private static String list(StandInServer server, Request r, String mobile, String group, boolean accountRows) {
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : server.data.getAsJsonArray("complaints")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("mobile").getAsString().equals(mobile) || !c.get("group").getAsString().equals(group)) {
                continue;
            }
            JsonObject status = server.data.getAsJsonObject("complaint_statuses").getAsJsonObject(c.get("status").getAsString());
            String statusName = r.pick(status.get("en").getAsString(), status.get("ar").getAsString());
            String location = value(c, "location") == null ? "0;0" : value(c, "location");
            rows.append("<Table>");
            if (accountRows) {
                column(rows, "TicketNumber", value(c, "ticket"));
                column(rows, "ComplaintStatusID", statusName);
                column(rows, "CategoryName", BillOperations.text(c, "category_name", r));
                column(rows, "Rating", c.has("rating") ? c.get("rating").getAsString() : "0");
                column(rows, "Description", value(c, "description"));
                column(rows, "AccountNumber", value(c, "account"));
                column(rows, "Location", location);
                column(rows, "CSID", status.get("id").getAsString());
            } else {
                column(rows, "Code", value(c, "ticket"));
                column(rows, "Description", value(c, "description"));
                column(rows, "TickeType", BillOperations.text(c, "category_name", r));
                column(rows, "TicketStatus", statusName);
                column(rows, "Xcoordinate", location.split(";")[0]);
                column(rows, "Ycoordinate", location.split(";")[1]);
            }
            rows.append("</Table>");
        }
        return rows.length() == 0 ? "<NewDataSet />" : "<NewDataSet>" + rows + "</NewDataSet>";
    }

    /** "1" when the user's completed or closed complaint, not yet rated, takes the rating 1-3; else "0". */
    private static String rate(StandInServer server, Request r) throws StandInServer.Fault {
        JsonObject c = complaint(server, r);
        int rating = r.integer("Rating");
        if (c == null || c.has("rating") || rating < 1 || rating > 3
                || !(c.get("status").getAsString().equals("completed") || c.get("status").getAsString().equals("closed"))) {
            return "0";
        }
        c.addProperty("rating", rating);
        return "1";
    }

    /** "ID#Text@ID#Text..." in the request's language; "AA@@AA" when there are none. */
    private static String reasons(StandInServer server, Request r) {
        JsonArray list = server.data.getAsJsonArray("close_reasons");
        if (list == null || list.size() == 0) {
            return "AA@@AA";
        }
        StringBuilder text = new StringBuilder();
        for (JsonElement e : list) {
            text.append(text.length() == 0 ? "" : "@").append(e.getAsJsonObject().get("id").getAsString())
                    .append('#').append(BillOperations.text(e.getAsJsonObject(), "text", r));
        }
        return text.toString();
    }

    /** "1" when the user's complaint, not yet closed or cancelled, is closed for a known reason; else "0". */
    private static String close(StandInServer server, Request r) throws StandInServer.Fault {
        JsonObject c = complaint(server, r);
        String reason = String.valueOf(r.integer("ReasonID"));
        boolean known = false;
        for (JsonElement e : server.data.getAsJsonArray("close_reasons")) {
            known |= e.getAsJsonObject().get("id").getAsString().equals(reason);
        }
        if (c == null || !known || c.get("status").getAsString().equals("closed") || c.get("status").getAsString().equals("cancelled")) {
            return "0";
        }
        c.addProperty("status", "closed");
        c.addProperty("close_reason", reason);
        return "1";
    }

    /** The complaint with this TicketNumber of the user whose Mobile and SecurityCode these are; null when none. */
    private static JsonObject complaint(StandInServer server, Request r) {
        if (!UserOperations.signedIn(server, r.text("Mobile"), r.text("SecurityCode"))) {
            return null;
        }
        for (JsonElement e : server.data.getAsJsonArray("complaints")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("ticket").getAsString().equals(r.text("TicketNumber")) && c.get("mobile").getAsString().equals(r.text("Mobile"))) {
                return c;
            }
        }
        return null;
    }

    private static String value(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static void column(StringBuilder rows, String name, String value) {
        if (value != null) {
            rows.append('<').append(name).append('>').append(Xml.escape(value)).append("</").append(name).append('>');
        }
    }
}
