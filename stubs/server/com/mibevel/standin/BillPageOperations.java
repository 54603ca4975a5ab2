// Part of the stand-in SOAP server (see StandInServer): the bill pages (installment plan, tariff page).
package com.mibevel.standin;

import static com.mibevel.standin.BillOperations.account;
import static com.mibevel.standin.BillOperations.money;
import static com.mibevel.standin.BillOperations.notFound;
import static com.mibevel.standin.BillOperations.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class BillPageOperations {

    static void register(StandInServer server) {
        server.add("BSBillInstallments", r -> installments(server, r));
        server.add("BSBillInstallmentsUnsubscribe", r -> unsubscribe(server, r));
        server.add("BSBillTariff", r -> tariff(server, r));
    }

    private static Object installments(StandInServer server, Request r) {
        JsonObject account = account(server, r.text("AccountNumber"));
        if (account == null) {
            return notFound(r, "MEESEGE");
        }
        if (account.get("installment").isJsonNull()) {
            return result(account, 1, "This account has no installment plan.", "لا توجد خطة تقسيط لهذا الحساب.", null);
        }
        JsonObject plan = account.getAsJsonObject("installment");
        String number = plan.get("plan").getAsString();
        if (!plan.get("active").getAsBoolean()) {
            return result(account, 1, "The installment plan " + number + " was cancelled and is no longer active.",
                    "خطة التقسيط " + number + " ملغاة ولم تعد سارية.", null);
        }
        double monthly = plan.get("monthly").getAsDouble();
        int remaining = plan.get("remaining").getAsInt();
        String[][] rows = {
                {r.pick("Plan number", "رقم الخطة"), number},
                {r.pick("Months", "عدد الأشهر"), plan.get("months").getAsString()},
                {r.pick("Monthly installment (SAR)", "القسط الشهري (ريال)"), money(monthly)},
                {r.pick("Installments remaining", "الأقساط المتبقية"), String.valueOf(remaining)},
                {r.pick("Amount remaining (SAR)", "المبلغ المتبقي (ريال)"), money(monthly * remaining)},
        };
        String html = table(rows) + "<p><a href=\"mailto:" + Xml.escape(number) + "\">"
                + Xml.escape(r.pick("Cancel the installment plan", "إلغاء خطة التقسيط")) + "</a></p>";
        return result(account, 0, null, null, html);
    }

    /** Ends the account's plan when PlanNumber names its active plan. */
    private static Object unsubscribe(StandInServer server, Request r) {
        JsonObject account = account(server, r.text("AccountNumber"));
        if (account == null) {
            return notFound(r, "MEESEGE");
        }
        String number = r.text("PlanNumber");
        JsonElement plan = account.get("installment");
        if (plan.isJsonNull() || !plan.getAsJsonObject().get("plan").getAsString().equals(number)
                || !plan.getAsJsonObject().get("active").getAsBoolean()) {
            return result(account, 1, "There is no active installment plan " + number + " on this account.",
                    "لا توجد خطة تقسيط سارية برقم " + number + " لهذا الحساب.", null);
        }
        plan.getAsJsonObject().addProperty("active", false);
        return result(account, 0, "Your installment plan " + number + " has been cancelled.",
                "تم إلغاء خطة التقسيط " + number + ".", null);
    }

    /** The account's tariff category with its slabs, and its breaker with the meter rent. */
    private static Object tariff(StandInServer server, Request r) {
        JsonObject account = account(server, r.text("AccountNumber"));
        if (account == null) {
            return notFound(r, "MEESEGE");
        }
        JsonObject tariff = server.data.getAsJsonObject("tariff");
        JsonObject category = BillRecordOperations.find(tariff, "categories", account.get("category"));
        JsonObject breaker = BillRecordOperations.find(tariff, "breakers", account.get("breaker"));
        StringBuilder slabs = new StringBuilder();
        int from = 1;
        for (JsonElement e : category.getAsJsonArray("slabs")) {
            JsonObject slab = e.getAsJsonObject();
            String range = slab.get("upto").isJsonNull()
                    ? r.pick("Above " + (from - 1) + " kWh", "أكثر من " + (from - 1) + " ك.و.س")
                    : from + " - " + slab.get("upto").getAsInt() + r.pick(" kWh", " ك.و.س");
            slabs.append(range).append(": ").append(slab.get("halalas").getAsInt())
                    .append(r.pick(" halalas/kWh", " هللة/ك.و.س")).append("; ");
            from = slab.get("upto").isJsonNull() ? from : slab.get("upto").getAsInt() + 1;
        }
        String[][] rows = {
                {r.pick("Tariff category", "فئة التعرفة"), text(category, "name", r)},
                {r.pick("Consumption slabs", "شرائح الاستهلاك"), slabs.substring(0, slabs.length() - 2)},
                {r.pick("Circuit breaker (A)", "سعة القاطع (أمبير)"), breaker.get("amps").getAsString()},
                {r.pick("Meter rent (SAR/month)", "إيجار العداد (ريال/شهر)"), money(breaker.get("rent").getAsDouble())},
        };
        return result(account, 0, null, null, table(rows));
    }

    /** cBillInstallment / cBillTariff: AccountNumber, the message trio, BillHTMLString. */
    private static Xml result(JsonObject account, int flag, String english, String arabic, String html) {
        return new Xml().add("AccountNumber", account.get("number").getAsString())
                .message("MEESEGE", flag, english, arabic)
                .add("BillHTMLString", html);
    }

    private static String table(String[][] rows) {
        StringBuilder html = new StringBuilder("<table>");
        for (String[] row : rows) {
            html.append("<tr><td>").append(Xml.escape(row[0])).append("</td><td>")
                    .append(Xml.escape(row[1])).append("</td></tr>");
        }
        return html.append("</table>").toString();
    }
}
