// Part of the stand-in SOAP server (see StandInServer): the bill operations, answered from the
// account records of data.json.
package com.mibevel.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

class BillOperations {

    static void register(StandInServer server) {
        server.add("BSBillDetails", r -> bill(server, r));
        server.add("BSBillDetails2", r -> bill(server, r));
    }

    static JsonObject account(StandInServer server, String number) {
        for (JsonElement e : server.data.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account's bill with this invoice (document) number; null when it has none. */
    static JsonObject invoice(JsonObject account, String number) {
        for (JsonElement e : account.getAsJsonArray("bills")) {
            if (e.getAsJsonObject().get("invoice").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The message trio for an account number the service doesn't know. */
    static Xml notFound(Request r, String prefix) {
        String number = r.text("AccountNumber");
        return new Xml().message(prefix, -1, "The account number " + number + " was not found.",
                "رقم الحساب " + number + " غير موجود.");
    }

    static String text(JsonObject o, String name, Request r) {
        JsonObject t = o.getAsJsonObject(name);
        return r.pick(t.get("en").getAsString(), t.get("ar").getAsString());
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    static String base64(JsonElement value) {
        return value.isJsonNull() ? null
                : Base64.getEncoder().encodeToString(value.getAsString().getBytes(StandardCharsets.UTF_8));
    }

    static Object bill(StandInServer server, Request r) {
        JsonObject account = account(server, r.text("AccountNumber"));
        if (account == null) {
            return notFound(r, "MEESEGE");
        }
        JsonObject latest = account.getAsJsonArray("bills").get(0).getAsJsonObject();
        boolean paid = !latest.get("paid").isJsonNull();
        String number = account.get("number").getAsString();
        String user = String.valueOf(r.text("UserName"));
        String imei = user.substring(user.indexOf('|') + 1);
        String amount = money(latest.get("amount").getAsDouble());
        JsonElement plan = account.get("installment");
        String next = account.get("next_bill").getAsString();
        String nextMessage = r.pick("Your next bill is expected on " + next + ".",
                "موعد فاتورتك القادمة المتوقع " + next + ".");
        return new Xml()
                .add("CONSUMR_NO", number)
                .add("CONSUMER_NAME", text(account, "name", r))
                .add("CONSUMER_ADDRESS", text(account, "address", r))
                .add("INVOICE_NO", latest.get("invoice").getAsString())
                .add("IS_PAID", paid)
                .add("IsSMSSubscribed", account.get("sms").getAsBoolean())
                .add("IsEmailSubscribed", account.get("ebill").getAsBoolean())
                .add("IsNotificationSubscribed", NotificationOperations.subscription(server, number, imei) != null)
                .add("IsAccountCC", account.get("cc").getAsBoolean())
                .add("IsFixedBill", account.get("fixed").getAsBoolean())
                .add("IsInstallmentsPlan", !plan.isJsonNull() && plan.getAsJsonObject().get("active").getAsBoolean())
                .add("MobileNumber", base64(account.get("mobile")))
                .add("EmailAddress", base64(account.get("email")))
                .add("SadadBill", paid
                        ? new Xml().message("MEESEGE", 1, "This bill is paid.", "هذه الفاتورة مسددة.")
                        : new Xml().message("MEESEGE", 0,
                        "Pay " + amount + " SAR through SADAD with biller code 001 and account " + number + ".",
                        "سدد " + amount + " ريال عبر سداد برمز المفوتر 001 ورقم الحساب " + number + "."))
                .add("AccoountMCCC", account.get("mccc").getAsInt() == 1
                        ? new Xml().message("MEESEGE", 1, null, null)
                        : new Xml().message("MEESEGE", 0,
                        "This account is not registered as a customer account of its owner. Please register it.",
                        "هذا الحساب غير مسجل باسم مالكه. يرجى تسجيله."))
                .add("NextBillMessageAndroid", nextMessage)
                .add("NextBillMessageIOS", nextMessage)
                .add("BillHTMLString", billHtml(account, latest, r))
                .add("BillHTMLCSS", "table{width:100%;border-collapse:collapse}td{border:1px solid #ccc;padding:4px}")
                .message("MEESEGE", 0, null, null);
    }

    private static String billHtml(JsonObject account, JsonObject bill, Request r) {
        boolean paid = !bill.get("paid").isJsonNull();
        String[][] rows = {
                {r.pick("Account number", "رقم الحساب"), account.get("number").getAsString()},
                {r.pick("Name", "الاسم"), text(account, "name", r)},
                {r.pick("Invoice number", "رقم الفاتورة"), bill.get("invoice").getAsString()},
                {r.pick("Bill date", "تاريخ الفاتورة"), bill.get("date").getAsString()},
                {r.pick("Days", "عدد الأيام"), bill.get("days").getAsString()},
                {r.pick("Meter reading", "قراءة العداد"), bill.get("reading").getAsString()},
                {r.pick("Consumption (kWh)", "الاستهلاك (ك.و.س)"), bill.get("consumption").getAsString()},
                {r.pick("Amount (SAR)", "المبلغ (ريال)"), money(bill.get("amount").getAsDouble())},
                {r.pick("Status", "الحالة"), paid ? r.pick("Paid", "مسددة") : r.pick("Unpaid", "غير مسددة")},
        };
        StringBuilder html = new StringBuilder("<table>");
        for (String[] row : rows) {
            html.append("<tr><td>").append(Xml.escape(row[0])).append("</td><td>")
                    .append(Xml.escape(row[1])).append("</td></tr>");
        }
        return html.append("</table>").toString();
    }
}
