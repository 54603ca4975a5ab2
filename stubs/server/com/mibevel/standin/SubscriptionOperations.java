// Part of the stand-in SOAP server (see StandInServer): an account's SMS and e-bill subscriptions,
// kept on its record in data.json (sms, sms_mobile, sms_language; ebill, email, ebill_language),
// where the bill lookup reads them. Each answers "0" when done, else the service's return code,
// which the app describes from its errorCodes.sqlite:
//   1 the account is unknown, 2 it is already (un)subscribed,
//   3 (unsubscribing) the mobile or e-mail is not the one subscribed.
package com.mibevel.standin;

import com.google.gson.JsonObject;

class SubscriptionOperations {

    static void register(StandInServer server) {
        server.add("USSMS_Subscription", r -> subscribe(server, r, "sms", "sms_mobile", "MobileNo", "sms_language", "SMSLang"));
        server.add("USSMS_Unsubscription", r -> unsubscribe(server, r, "sms", "sms_mobile", "MobileNo"));
        server.add("USEbill_Subscription", r -> subscribe(server, r, "ebill", "email", "Email", "ebill_language", "EmailLang"));
        server.add("USEbill_Unsubscription", r -> unsubscribe(server, r, "ebill", "email", "Email"));
    }

    private static String subscribe(StandInServer server, Request r, String flag, String address, String addressParam,
                                    String language, String languageParam) throws StandInServer.Fault {
        JsonObject account = BillOperations.account(server, r.required("AccountNo"));
        if (account == null) {
            return "1";
        }
        if (account.get(flag).getAsBoolean()) {
            return "2";
        }
        account.addProperty(flag, true);
        account.addProperty(address, r.required(addressParam).trim());
        account.addProperty(language, r.required(languageParam));
        return "0";
    }

    private static String unsubscribe(StandInServer server, Request r, String flag, String address, String addressParam)
            throws StandInServer.Fault {
        JsonObject account = BillOperations.account(server, r.required("AccountNo"));
        if (account == null) {
            return "1";
        }
        if (!account.get(flag).getAsBoolean()) {
            return "2";
        }
        if (!r.required(addressParam).trim().equalsIgnoreCase(account.get(address).getAsString())) {
            return "3";
        }
        account.addProperty(flag, false);
        return "0";
    }
}
