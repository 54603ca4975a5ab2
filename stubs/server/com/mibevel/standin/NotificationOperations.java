// Part of the stand-in SOAP server (see StandInServer): devices and push notifications.
package com.mibevel.standin;

import static com.mibevel.standin.BillOperations.account;
import static com.mibevel.standin.BillOperations.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

/**
 * Keeps devices and per-device account subscriptions as entries of the server's JSON data, and
 * push messages as rows of an in-memory H2 table that seed drops, recreates and refills from
 * push_messages, so seed has to run before record, isRead, getData or pushRead use
 * server.database. getData runs the request's QS text unchanged and returns the cells column by
 * column rather than row by row. notificationAccount toggles: a device that already has the
 * account's subscription loses it (flag 10); otherwise a new one is added (flag 0).
 */
class NotificationOperations {

    static void register(StandInServer server) {
        server.add("MSAddDevice", r -> addDevice(server, r));
        server.add("MSGetData", r -> getData(server, r));
        server.add("BSUpdatePushMessageStatus", r -> pushRead(server, r));
        server.add("LSNotificationAccount", r -> notificationAccount(server, r));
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

    /**
     * The service's database, in memory: dbo.MobilePushMessages as the data file's push_messages
     * give it. Called on each reset of the server.
     */
    static void seed(StandInServer server) throws SQLException {
        if (server.database == null) {
            // the driver itself, not DriverManager: each test sandbox loads the classes anew
            server.database = new org.h2.Driver().connect("jdbc:h2:mem:" + UUID.randomUUID()
                    + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", new Properties());
        }
        try (Statement s = server.database.createStatement()) {
            s.execute("CREATE SCHEMA IF NOT EXISTS dbo");
            s.execute("DROP TABLE IF EXISTS dbo.MobilePushMessages");
            s.execute("CREATE TABLE dbo.MobilePushMessages (ID INT PRIMARY KEY, AccountNumber VARCHAR(11),"
                    + " DEVICEIMEI VARCHAR(64), Dated DATETIME, Message NVARCHAR(1000), Lang VARCHAR(2),"
                    + " Status INT, IsRead BIT)");
        }
        for (JsonElement e : server.data.getAsJsonArray("push_messages")) {
            record(server, e.getAsJsonObject());
        }
    }

    /** A push the service has sent (a push_messages entry) becomes a row of its table. */
    static void record(StandInServer server, JsonObject push) throws SQLException {
        try (PreparedStatement s = server.database.prepareStatement("INSERT INTO dbo.MobilePushMessages"
                + " (ID, AccountNumber, DEVICEIMEI, Dated, Message, Lang, Status, IsRead) VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
            s.setInt(1, push.get("id").getAsInt());
            if (push.get("account").isJsonNull()) {
                s.setNull(2, Types.VARCHAR);
            } else {
                s.setString(2, push.get("account").getAsString());
            }
            s.setString(3, push.get("device_imei").getAsString());
            s.setTimestamp(4, Timestamp.valueOf(push.get("dated").getAsString()));
            s.setString(5, push.get("message").getAsString());
            s.setString(6, push.get("lang").getAsString());
            s.setInt(7, push.get("status").getAsInt());
            s.setBoolean(8, push.get("read").getAsBoolean());
            s.executeUpdate();
        }
    }

    /** Whether the table has this push marked read. */
    static boolean isRead(StandInServer server, int id) throws SQLException {
        try (PreparedStatement s = server.database.prepareStatement("SELECT IsRead FROM dbo.MobilePushMessages WHERE ID = ?")) {
            s.setInt(1, id);
            try (ResultSet rs = s.executeQuery()) {
                return rs.next() && rs.getBoolean(1);
            }
        }
    }

    /**
     * Runs the app's query as it is written and answers its table as CData: the column names in
     * Cols, the cells column by column in Rows. A query the database refuses has no data and
     * gives the reason in Remarks.
     */
    private static Object getData(StandInServer server, Request r) throws StandInServer.Fault {
        String query = r.required("QS");
        try (Statement s = server.database.createStatement(); ResultSet rs = s.executeQuery(query)) {
            int colCount = rs.getMetaData().getColumnCount();
            List<List<String>> columns = new ArrayList<>();
            Xml cols = new Xml();
            for (int c = 1; c <= colCount; c++) {
                columns.add(new ArrayList<>());
                cols.add("string", rs.getMetaData().getColumnLabel(c));
            }
            int rowCount = 0;
            for (; rs.next(); rowCount++) {
                for (int c = 1; c <= colCount; c++) {
                    String cell = rs.getString(c);
                    columns.get(c - 1).add(cell == null ? "" : cell);
                }
            }
            Xml rows = new Xml();
            for (List<String> column : columns) {
                for (String cell : column) {
                    rows.add("string", cell);
                }
            }
            return new Xml().add("IsDataAvailable", rowCount > 0).add("RowCount", rowCount)
                    .add("ColCount", colCount).add("Cols", cols).add("Rows", rowCount > 0 ? rows : null);
        } catch (SQLException e) {
            return new Xml().add("IsDataAvailable", false).add("Remarks", e.getMessage())
                    .add("RowCount", 0).add("ColCount", 0);
        }
    }

    /** Marks the account's push message read: "true" when there is one with that id. */
    private static String pushRead(StandInServer server, Request r) throws SQLException {
        String id = r.text("PushID");
        if (id == null || !id.matches("\\d{1,9}")) {
            return "false";
        }
        try (PreparedStatement s = server.database.prepareStatement(
                "UPDATE dbo.MobilePushMessages SET IsRead = 1 WHERE ID = ? AND AccountNumber = ?")) {
            s.setInt(1, Integer.parseInt(id));
            s.setString(2, r.text("AccountNumber"));
            return String.valueOf(s.executeUpdate() > 0);
        }
    }

    /** This device's subscription to the account's notifications, or null. */
    static JsonObject subscription(StandInServer server, String number, String imei) {
        for (JsonElement e : server.data.getAsJsonArray("notification_accounts")) {
            JsonObject subscription = e.getAsJsonObject();
            if (subscription.get("account").getAsString().equals(number)
                    && subscription.get("imei").getAsString().equals(imei)) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * Turns the account's notifications on for this device, or off when the device has them
     * already (flag 10).
     */
    private static Object notificationAccount(StandInServer server, Request r) throws StandInServer.Fault {
        String number = r.text("AccountNumber");
        JsonObject account = account(server, number);
        if (account == null) {
            return notFound(r, "MESSAGE");
        }
        String imei = r.required("DeviceIMEI");
        JsonArray subscriptions = server.data.getAsJsonArray("notification_accounts");
        JsonObject mine = subscription(server, number, imei);
        if (mine != null) {
            subscriptions.remove(mine);
            return new Xml().message("MESSAGE", 10, "Notifications for account " + number + " are off on this device.",
                    "تم إيقاف إشعارات الحساب " + number + " على هذا الجهاز.");
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("account", number);
        subscription.addProperty("device_id", r.text("DeviceID"));
        subscription.addProperty("token", r.text("DeviceToken"));
        subscription.addProperty("imei", imei);
        subscriptions.add(subscription);
        return new Xml().message("MESSAGE", 0, "Notifications for account " + number + " are on for this device.",
                "تم تفعيل إشعارات الحساب " + number + " على هذا الجهاز.");
    }
}
