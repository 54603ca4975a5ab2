// Part of the stand-in SOAP server (see StandInServer): complaint categories and new complaints.
// Categories come from data.json "categories", grouped by the list they belong to ("1" the
// account corrections of CSReturnCategories, "5" the account complaint, and the Tawasul CatIDs);
// a saved complaint goes into "complaints" with its own ticket number.
package com.mibevel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ComplaintOperations {

    static void register(StandInServer server) {
        server.add("CSReturnCategories", r -> categories(server, "1", r));
        server.add("CSTawasulReturnCategories", r -> categories(server, r.required("CatID"), r));
        server.add("CSSaveComplaint", r -> save(server, r, new String[]{"5", "1"}, r.text("CategoryID"),
                r.text("AccountNumber"), null, r.text("Location"), r.text("ImageString")));
        server.add("CSTawasulSaveComplaint", r -> save(server, r, new String[]{"100", "200", "700", "20"},
                r.text("TicketCode"), r.text("AccountNumber"), r.text("UDSNo"),
                present(r.text("Xcoordinate")) ? r.text("Xcoordinate") + ";" + r.text("Ycoordinate") : null,
                r.text("imageFile")));
    }

    /** "ID#Name@ID#Name..." of one group; "AA@AA" for a group the service doesn't have, "-1" for an empty one. */
    private static String categories(StandInServer server, String group, Request r) {
        JsonArray list = server.data.getAsJsonObject("categories").getAsJsonArray(group);
        if (list == null) {
            return "AA@AA";
        }
        if (list.size() == 0) {
            return "-1";
        }
        StringBuilder text = new StringBuilder();
        for (JsonElement e : list) {
            JsonObject category = e.getAsJsonObject();
            text.append(text.length() == 0 ? "" : "@").append(category.get("id").getAsString())
                    .append('#').append(BillOperations.text(category, "name", r));
        }
        return text.toString();
    }

    /** Keeps the complaint of a known user (mobile and security code) in a category of these groups; "AA@@AA" otherwise. */
    private static String save(StandInServer server, Request r, String[] groups, String categoryId,
                               String account, String request, String location, String photo) {
        String mobile = r.text("Mobile");
        if (!UserOperations.signedIn(server, mobile, r.text("SecurityCode"))) {
            return "AA@@AA";
        }
        JsonObject category = null;
        String group = null;
        for (String g : groups) {
            for (JsonElement e : server.data.getAsJsonObject("categories").getAsJsonArray(g)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(categoryId)) {
                    category = e.getAsJsonObject();
                    group = g;
                }
            }
        }
        if (category == null) {
            return "AA@@AA";
        }
        long ticket = keep(server, mobile, group, categoryId, category.getAsJsonObject("name"),
                account, request, r.text("Description"), photo, location);
        return "<en>Your complaint has been received. Its ticket number is " + ticket + ".</en>"
                + "<ar>تم استلام بلاغك، ورقم البلاغ " + ticket + ".</ar>";
    }

    /** Keeps a new open complaint under the next ticket number, which it returns. */
    static long keep(StandInServer server, String mobile, String group, String categoryId, JsonObject categoryName,
                     String account, String request, String description, String photo, String location) {
        JsonArray complaints = server.data.getAsJsonArray("complaints");
        long ticket = 7000000;
        for (JsonElement e : complaints) {
            ticket = Math.max(ticket, e.getAsJsonObject().get("ticket").getAsLong());
        }
        ticket++;
        JsonObject complaint = new JsonObject();
        complaint.addProperty("ticket", String.valueOf(ticket));
        complaint.addProperty("mobile", mobile);
        complaint.addProperty("group", group);
        complaint.addProperty("category_id", categoryId);
        complaint.add("category_name", categoryName.deepCopy());
        complaint.addProperty("account", present(account) ? account : null);
        complaint.addProperty("request", present(request) ? request : null);
        complaint.addProperty("description", description);
        complaint.addProperty("photo", present(photo) ? photo.replaceAll("\\s", "") : null);
        complaint.addProperty("location", location);
        complaint.addProperty("status", "open");
        complaint.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        complaints.add(complaint);
        return ticket;
    }

    private static boolean present(String text) {
        return text != null && !text.isEmpty();
    }
}
