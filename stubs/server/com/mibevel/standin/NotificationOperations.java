// Part of the stand-in SOAP server (see StandInServer): devices and push notifications.
package com.mibevel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class NotificationOperations {

    static void register(StandInServer server) {
        server.add("MSAddDevice", r -> addDevice(server, r));
    }

    /** Records the device and answers its new numeric id. */
    private static Object addDevice(StandInServer server, Request r) throws StandInServer.Fault {
        JsonArray devices = server.data.getAsJsonArray("devices");
        JsonObject device = new JsonObject();
        device.addProperty("id", devices.size() + 1);
        device.addProperty("token", r.required("Token"));
        device.addProperty("email", r.text("Email"));
        device.addProperty("name", r.text("Name"));
        device.addProperty("imei", r.text("DeviceIMEI"));
        device.addProperty("notes", r.text("Notes"));
        device.addProperty("os", r.text("DeviceOS"));
        devices.add(device);
        return devices.size();
    }
}
