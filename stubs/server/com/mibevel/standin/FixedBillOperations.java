// Part of the stand-in SOAP server (see StandInServer): the fixed bill and Tayseer (lookup,
// subscribe, unsubscribe) and the HTML list of a mobile's complaints. An account's "fixed" and
// "tayseer" in data.json say what it is on; each request is also kept in "complaints" as one of
// group "508" (data.json "fixed_bill_category"), so the request list shows it.
package com.mibevel.standin;

import static com.mibevel.standin.BillOperations.account;
import static com.mibevel.standin.BillOperations.money;
import static com.mibevel.standin.BillOperations.notFound;
import static com.mibevel.standin.BillOperations.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


class FixedBillOperations {

    static void register(StandInServer server) {
        server.add("BSFixedBill", r -> lookup(server, r));
        server.add("CSTSaveFixedBill", r -> save(server, r, "fixed", true));
        server.add("CSTSaveFixedBillTayseer", r -> save(server, r, "tayseer", true));
        server.add("CSTSaveFixedBillUnsbuscribe", r -> save(server, r, "fixed", false));
        server.add("CSTSaveFixedBillTayseerUnsbuscribe", r -> save(server, r, "tayseer", false));
        server.add("CSTawasulList", r -> list(server, r));
    }

    /** BillAverageClass: flag 0 may subscribe, 2 is on the fixed bill, 3 on Tayseer; the average of its bills. */
    private static Object lookup(StandInServer server, Request r) {
        JsonObject account = account(server, r.text("AccountNumber"));
        if (account == null) {
            return notFound(r, "MEESEGE");
        }
        double total = 0;
        for (JsonElement e : account.getAsJsonArray("bills")) {
            total += e.getAsJsonObject().get("amount").getAsDouble();
        }
        int bills = account.getAsJsonArray("bills").size();
        Xml result = new Xml()
                .add("AccountNumber", account.get("number").getAsString())
                .add("AccountName", text(account, "name", r))
                .add("MobileNumber", account.get("mobile").getAsString())
                .add("NoOfHistoryBills", bills)
                .add("AverageBillAmount", money(bills == 0 ? 0 : total / bills))
                .add("Notes", null)
                .add("BeneficiaryDeclarationStatus", null);
        if (account.get("fixed").getAsBoolean()) {
            return result.message("MEESEGE", 2, "This account is on the fixed bill.", "هذا الحساب مشترك في الفاتورة الثابتة.");
        }
        if (account.get("tayseer").getAsBoolean()) {
            return result.message("MEESEGE", 3, "This account is on Tayseer.", "هذا الحساب مشترك في تيسير.");
        }
        return result.message("MEESEGE", 0, null, null);
    }

    /**
     * Puts the account on (or takes it off) the fixed bill or Tayseer for a known user, when it is
     * not on either (or is on that one), and keeps the request; "AA@@AA" otherwise.
     */
    private static String save(StandInServer server, Request r, String plan, boolean subscribe) {
        String mobile = r.text("Mobile");
        JsonObject account = account(server, r.text("AccountNumber"));
        if (!UserOperations.signedIn(server, mobile, r.text("SecurityCode")) || account == null
                || (subscribe ? account.get("fixed").getAsBoolean() || account.get("tayseer").getAsBoolean()
                : !account.get(plan).getAsBoolean())) {
            return "AA@@AA";
        }
        account.addProperty(plan, subscribe);
        JsonObject category = server.data.getAsJsonObject("fixed_bill_category");
        String group = category.get("id").getAsString();
        long ticket = ComplaintOperations.keep(server, mobile, group, group, category.getAsJsonObject("name"),
                account.get("number").getAsString(), null,
                (plan.equals("fixed") ? "Fixed bill" : "Tayseer") + (subscribe ? " subscription" : " unsubscription"),
                r.text("imageString"), "0;0");
        return "<en>Your request has been received. Its number is " + ticket + ".</en>"
                + "<ar>تم استلام طلبك، ورقم الطلب " + ticket + ".</ar>";
    }

    /**
     * cList: the mobile's complaints of the group CatID as HTML, one table each; a complaint with a
     * photo links it as mailto:ticket, one with a location links it as a geo: URI.
     */
    private static Object list(StandInServer server, Request r) {
        String mobile = r.text("MobileNo");
        JsonObject statuses = server.data.getAsJsonObject("complaint_statuses");
        StringBuilder html = new StringBuilder();
        for (JsonElement e : server.data.getAsJsonArray("complaints")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("mobile").getAsString().equals(mobile) || !c.get("group").getAsString().equals(r.text("CatID"))) {
                continue;
            }
            String ticket = c.get("ticket").getAsString();
            String[][] rows = {
                    {r.pick("Ticket number", "رقم البلاغ"), ticket},
                    {r.pick("Type", "النوع"), text(c, "category_name", r)},
                    {r.pick("Status", "الحالة"), text(statuses, c.get("status").getAsString(), r)},
                    {r.pick("Date", "التاريخ"), c.get("created").getAsString()},
                    {r.pick("Description", "الوصف"), c.get("description").getAsString()},
            };
            html.append("<table>");
            for (String[] row : rows) {
                html.append("<tr><td>").append(Xml.escape(row[0])).append("</td><td>")
                        .append(Xml.escape(row[1])).append("</td></tr>");
            }
            html.append("</table><p>");
            if (!c.get("photo").isJsonNull()) {
                html.append("<a href=\"mailto:").append(ticket).append("\">")
                        .append(Xml.escape(r.pick("Photo", "الصورة"))).append("</a> ");
            }
            String location = c.get("location").isJsonNull() ? "0;0" : c.get("location").getAsString();
            if (!location.equals("0;0")) {
                html.append("<a href=\"geo:").append(Xml.escape(location.replace(';', ','))).append("\">")
                        .append(Xml.escape(r.pick("Location", "الموقع"))).append("</a>");
            }
            html.append("</p>");
        }
        Xml result = new Xml().add("AccountNumber", null).add("MobileNumber", mobile).add("Remarks", null).add("Notes", null);
        if (html.length() == 0) {
            return result.message("MEESEGE", 1, "You have no complaints of this kind.", "لا توجد لديك بلاغات من هذا النوع.")
                    .add("HTMLString", null);
        }
        return result.message("MEESEGE", 0, null, null).add("HTMLString", html.toString());
    }
}
