// Part of the stand-in SOAP server (see StandInServer): e-mailing a bill. Each mail sent is kept
// in the data's "bill_mails".
package com.mibevel.standin;

import com.google.gson.JsonObject;

class MailOperations {

    static void register(StandInServer server) {
        server.add("BSSendEBillByMail", r -> send(server, r));
    }

    /** Sends the account's bill whose invoice number is DocumentNo to Email. */
    private static Object send(StandInServer server, Request r) {
        JsonObject account = BillOperations.account(server, r.text("AccountNumber"));
        if (account == null) {
            return BillOperations.notFound(r, "MEESEGE");
        }
        String number = account.get("number").getAsString();
        String document = r.text("DocumentNo");
        String email = r.text("Email");
        if (BillOperations.invoice(account, document) != null) {
            JsonObject mail = new JsonObject();
            mail.addProperty("account", number);
            mail.addProperty("invoice", document);
            mail.addProperty("email", email);
            server.data.getAsJsonArray("bill_mails").add(mail);
            return new Xml().message("MEESEGE", 0, "The bill " + document + " was sent to " + email + ".",
                    "أُرسلت الفاتورة " + document + " إلى " + email + ".");
        }
        return new Xml().message("MEESEGE", 1,
                "The bill " + document + " was not found for account " + number + ".",
                "الفاتورة " + document + " غير موجودة للحساب " + number + ".");
    }
}
