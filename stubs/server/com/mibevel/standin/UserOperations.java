// Part of the stand-in SOAP server (see StandInServer): registering a complaint user (CSSaveUser).
// Users are kept in the data's "users": mobile, name, id_number, email, device_imei, language and
// the security code the service sends (as an SMS would) and answers Base64-encoded.
package com.mibevel.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;

class UserOperations {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer server) {
        server.add("CSSaveUser", r -> saveUser(server, r));
    }

    static JsonObject user(StandInServer server, String mobile) {
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Whether a user has this mobile and this security code. A user that is not awaiting a code
     * (told "User already exists", so holding none) may also come with an empty one.
     */
    static boolean signedIn(StandInServer server, String mobile, String code) {
        JsonObject user = user(server, mobile);
        return user != null && (user.has("code") && user.get("code").getAsString().equals(code)
                || "".equals(code) && !user.has("awaiting_code"));
    }

    /**
     * A new mobile becomes a user awaiting its code; asked again while it awaits it (a resend), it
     * gets a new code. A user no longer awaiting a code (as the data file's) already exists.
     */
    private static String saveUser(StandInServer server, Request r) throws StandInServer.Fault {
        String mobile = r.required("Mobile");
        String name = r.required("Name").trim();
        if (name.isEmpty() || !mobile.matches("05\\d{8}")) {
            return "Error: a name and a mobile number of 10 digits starting with 05 are needed.";
        }
        JsonObject user = user(server, mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("awaiting_code", true);
            server.data.getAsJsonArray("users").add(user);
        } else if (!user.has("awaiting_code")) {
            return "User already exists";
        }
        String old = user.has("code") ? user.get("code").getAsString() : "";
        String code;
        do {
            code = String.valueOf(100000 + RANDOM.nextInt(900000));
        } while (code.equals(old));
        user.addProperty("name", name);
        user.addProperty("id_number", r.text("IDNumber"));
        user.addProperty("email", r.text("Email"));
        user.addProperty("device_imei", r.text("DeviceIMEI"));
        user.addProperty("language", r.text("Language"));
        user.addProperty("code", code);
        return BillOperations.base64(new JsonPrimitive(code));
    }
}
