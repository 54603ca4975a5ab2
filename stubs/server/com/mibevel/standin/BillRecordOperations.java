// Part of the stand-in SOAP server (see StandInServer): an account's records (history, payments,
// bill documents and PDFs, tariff slabs).
package com.mibevel.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

class BillRecordOperations {

    static void register(StandInServer server) {
        server.add("BSAccountHistoryNew", r -> history(server, r));
        server.add("BSPaymentReport", r -> payments(server, r));
        server.add("BSBillListPDF", r -> documents(server, r));
        server.add("BSBillListDocument", r -> document(server, r));
        server.add("BSTariff", r -> tariff(server, r));
    }

    /** One row per bill, newest first, with its paid state; the average is of the bill amounts. */
    static Object history(StandInServer server, Request r) {
        JsonObject account = BillOperations.account(server, r.text("AccountNumber"));
        if (account == null) {
            return BillOperations.notFound(r, "MEESEGE");
        }
        Xml rows = new Xml();
        double total = 0;
        for (JsonElement e : account.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            boolean paid = !bill.get("paid").isJsonNull();
            total += bill.get("amount").getAsDouble();
            rows.add("BillHistoryDetails", new Xml()
                    .add("BILL_DATE", bill.get("date").getAsString())
                    .add("READING", bill.get("reading").getAsString())
                    .add("CONSUMPTION", bill.get("consumption").getAsString())
                    .add("AMOUNT", BillOperations.money(bill.get("amount").getAsDouble()))
                    .add("PAYMENT_DATE", paid ? bill.get("paid").getAsString() : null)
                    .add("BILLED_DAYS", bill.get("days").getAsString())
                    .add("BILLED_PU_EN", paid ? "Paid" : "Unpaid")
                    .add("BILLED_PU_AR", paid ? "مسددة" : "غير مسددة")
                    .add("BILLED_PU_COLOR", paid ? "#2E7D32" : "#C62828"));
        }
        return new Xml().add("DTL", rows).message("MEESEGE", 0, null, null)
                .add("AVERAGECONSUMPTIONAMOUNT", String.valueOf(total / account.getAsJsonArray("bills").size()));
    }

    /** One row per bill; an unpaid bill has no pay date or place. */
    static Object payments(StandInServer server, Request r) {
        JsonObject account = BillOperations.account(server, r.text("AccountNumber"));
        if (account == null) {
            return BillOperations.notFound(r, "MEESEGE");
        }
        Xml rows = new Xml();
        for (JsonElement e : account.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            rows.add("BillPaymentDetails", new Xml()
                    .add("PERIOD_PAY", BillOperations.money(bill.get("amount").getAsDouble()))
                    .add("PERIOD_DATE", bill.get("date").getAsString())
                    .add("PAY_DATE", bill.get("paid").isJsonNull() ? null : bill.get("paid").getAsString())
                    .add("PAY_PLACE", bill.get("place").isJsonNull() ? null : bill.get("place").getAsString()));
        }
        return new Xml().add("DTL", rows).message("MEESEGE", 0, null, null);
    }

    /**
     * The account's documents are its bills. The app opens a document with reversedBy as its
     * account number and shows reversalFor as its date, so those two carry them.
     */
    private static Object documents(StandInServer server, Request r) {
        JsonObject account = BillOperations.account(server, r.text("AccountNumber"));
        if (account == null) {
            return BillOperations.notFound(r, "MESSAGE");
        }
        String number = account.get("number").getAsString();
        Xml bills = new Xml();
        for (JsonElement e : account.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            bills.add("BillTypesPDF", new Xml()
                    .add("documentNo", bill.get("invoice").getAsString())
                    .add("reversedBy", number)
                    .add("reversalFor", bill.get("date").getAsString())
                    .add("layout", "BILL")
                    .add("issueDate", bill.get("date").getAsString()));
        }
        return new Xml().add("AccountNumber", number).message("MESSAGE", 0, null, null).add("Bills", bills);
    }

    /** The bill whose invoice number is DocumentNumber, as a one-page PDF in Base64. */
    private static Object document(StandInServer server, Request r) {
        JsonObject account = BillOperations.account(server, r.text("AccountNumber"));
        if (account == null) {
            return BillOperations.notFound(r, "MESSAGE");
        }
        String number = account.get("number").getAsString();
        String documentNo = r.text("DocumentNumber");
        JsonObject bill = BillOperations.invoice(account, documentNo);
        if (bill != null) {
            byte[] pdf = pdf("Electricity bill",
                    "Account number: " + number,
                    "Invoice number: " + documentNo,
                    "Bill date: " + bill.get("date").getAsString(),
                    "Consumption: " + bill.get("consumption").getAsString() + " kWh",
                    "Amount: " + BillOperations.money(bill.get("amount").getAsDouble()) + " SAR");
            return new Xml().add("AccountNumber", number)
                    .add("StringPDFData", Base64.getEncoder().encodeToString(pdf))
                    .add("DocumentNo", documentNo)
                    .message("MESSAGE", 0, null, null);
        }
        return new Xml().add("AccountNumber", number).add("DocumentNo", documentNo).message("MESSAGE", 1,
                "The document " + documentNo + " was not found for account " + number + ".",
                "المستند " + documentNo + " غير موجود للحساب " + number + ".");
    }

    /** A PDF 1.4 file with one page showing these lines (ASCII) in Helvetica. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 780 Td 22 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The latest bill's consumption over a month, with the account's category and breaker. */
    static Object tariff(StandInServer server, Request r) {
        JsonObject account = BillOperations.account(server, r.text("AccountNumber"));
        if (account == null) {
            return BillOperations.notFound(r, "MEESEGE");
        }
        int consumption = account.getAsJsonArray("bills").get(0).getAsJsonObject().get("consumption").getAsInt();
        return bill(server.data.getAsJsonObject("tariff"), account.get("category"), account.get("breaker"), consumption, 1);
    }

    /**
     * The consumption split over the slabs of the category: one row (kWh in the slab, its rate in
     * halalas) per slab the consumption reaches. The slab limits and the breaker's monthly meter
     * rent are for this many months.
     */
    static Xml bill(JsonObject tariff, JsonElement category, JsonElement breaker, int consumption, double months) {
        Xml slabs = new Xml();
        double amount = 0;
        int from = 0;
        for (JsonElement e : find(tariff, "categories", category).getAsJsonArray("slabs")) {
            JsonObject slab = e.getAsJsonObject();
            int upto = slab.get("upto").isJsonNull() ? consumption
                    : Math.min(consumption, (int) Math.round(slab.get("upto").getAsInt() * months));
            if (upto <= from) {
                break;
            }
            int halalas = slab.get("halalas").getAsInt();
            amount += (upto - from) * halalas / 100.0;
            slabs.add("TariffSlabs", new Xml().add("Slab", new Xml().add("string", upto - from).add("string", halalas)));
            from = upto;
        }
        double rent = find(tariff, "breakers", breaker).get("rent").getAsDouble() * months;
        return new Xml()
                .add("CONSUMPTION_QUANTITY_ALL_TOTAL", consumption)
                .add("ConsumptionAmount", BillOperations.money(amount))
                .add("MeterRentAmount", BillOperations.money(rent))
                .add("TotalAmount", BillOperations.money(amount + rent))
                .message("MEESEGE", 0, null, null)
                .add("HEADER_SEPARATOR", "@")
                .add("HEADER_TEXT_ARABIC", "الاستهلاك (ك.و.س)@التعرفة (هللة/ك.و.س)")
                .add("HEADER_TEXT_ENGLISH", "Consumption (kWh)@Rate (halalas/kWh)")
                .add("Slabs", slabs);
    }

    /** The entry of the tariff's list (categories, breakers) with this id; null when there is none. */
    static JsonObject find(JsonObject tariff, String list, JsonElement id) {
        for (JsonElement e : tariff.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
