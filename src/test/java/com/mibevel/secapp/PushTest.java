/*
 * Robolectric tests of push handling. Home registers the device once with MSAddDevice, stores the
 * returned ids and subscribes to the global topic. MyFirebaseMessagingService turns a data message
 * into one posted notification, whose tap leads to a bill account or to the notifications page
 * depending on type and account. push() sends a message and returns the single notification it
 * produced; tapped() fires its content intent and returns the activity that was started. The last
 * tests cover the notifications page loading from Home, its toast of a pushed message, and its
 * error when offline.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class PushTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The push host's part: delivers a data message to the app's messaging service; the notification it posted. */
    private Notification push(String type, String account, String message) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("message", message);
        // A null account or message is stored as a null value, which is how the tests send a push
        // without that field.
        data.put("an", account);
        data.put("lang", "EN");
        data.put("id", "101");
        // Cleared first so the count of one below refers to this message only.
        notifications.cancelAll();
        // The service is built through its lifecycle, then given the message directly on the
        // global topic.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("/topics/global", data));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    /** Taps the notification as the system would: the activity its content intent starts. */
    private Intent tapped(Notification posted) throws Exception {
        // Firing the PendingIntent makes Robolectric record the started activity on the
        // application.
        posted.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeRegistersTheDeviceOnceAtItsFirstStart() {
        start(HomeActivity.class);

        assertEquals(1, server.received("MSAddDevice").size());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.received("MSAddDevice").get(0).text("Token"));
        // The device id sent is the one the test environment has set for ANDROID_ID.
        assertEquals("5f3a9c2e7b1d4a60", server.received("MSAddDevice").get(0).text("DeviceIMEI"));
        SharedPreferences stored = app.getSharedPreferences("ALKAHRABA", 0);
        // The stored DeviceID is the id the server gave the first device it saved.
        assertEquals(server.data().getAsJsonArray("devices").get(0).getAsJsonObject().get("id").getAsString(),
                stored.getString("DeviceID", null));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), stored.getString("Token", null));
        assertEquals("5f3a9c2e7b1d4a60", stored.getString("IMEI", null));
        // The global topic subscription is recorded in the messaging library's own preferences.
        assertTrue(app.getSharedPreferences("firebase_messaging", 0).getStringSet("topics", null).contains("global"));

        start(HomeActivity.class);
        assertEquals("already registered: no second call", 1, server.received("MSAddDevice").size());
    }

    @Test
    public void aBillPushShowsItsTextAndItsTapOpensThatAccount() throws Exception {
        Notification posted = push("bill", "10012345678", "Your bill is issued.");
        // The title is always the app name; the message text becomes the content text.
        assertEquals(app.getString(R.string.AppName), shadowOf(posted).getContentTitle().toString());
        assertEquals("Your bill is issued.", shadowOf(posted).getContentText().toString());

        Intent opened = tapped(posted);
        assertEquals(BillMenuActivity.class.getName(), opened.getComponent().getClassName());
        // Starting the bill menu with the tapped intent shows the pushed account number.
        BillMenuActivity menu = start(BillMenuActivity.class, opened);
        assertEquals("10012345678", ((TextView) menu.findViewById(R.id.txtAccountNumber)).getText().toString());
    }

    @Test
    public void onlyPushesHaveNoTapAndOtherTypesOrABadAccountOpenTheNotificationsPageWithTheMessage() throws Exception {
        Notification only = push("only", null, "Service restored.");
        // An "only" push has no content intent, so tapping it opens nothing.
        assertNull(only.contentIntent);
        assertEquals("Service restored.", shadowOf(only).getContentText().toString());

        // A missing message gives no content text at all.
        assertNull(shadowOf(push("only", null, null)).getContentText());

        // A "news" type, no type, and bill pushes whose account has ten digits or a letter all
        // fall back to the notifications page.
        String[][] general = {{"news", null}, {null, null}, {"bill", "1001234567"}, {"bill", "1001234567a"}};
        for (String[] p : general) {
            Intent opened = tapped(push(p[0], p[1], "Planned maintenance."));
            // The type and account are in the assertion message so a failure shows which case
            // broke.
            assertEquals(p[0] + " " + p[1], MyNotifications.class.getName(), opened.getComponent().getClassName());
            assertEquals("Planned maintenance.", opened.getStringExtra("Message"));
        }
    }

    @Test
    public void theNotificationsPageOpensFromHomeAndToastsAPushsMessage() throws Exception {
        MyNotifications page = fromHome("NB_OpenNotifications", MyNotifications.class);
        // The page loads its notifications address in the web view.
        assertEquals("https://services.example/app/pnm.aspx",
                shadowOf((WebView) page.findViewById(R.id.infoWebView)).getLastLoadedUrl());

        // Reset so the toast checked below comes from this start only.
        ShadowToast.reset();
        start(MyNotifications.class, tapped(push("news", null, "Planned maintenance.")));
        assertEquals("Planned maintenance.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheNotificationsPageShowsItsLoadError() {
        HomeActivity home = start(HomeActivity.class);
        // No active network means the app sees itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(home, "NB_OpenNotifications");
        MyNotifications page = next(home, MyNotifications.class);
        assertEquals(page.getString(R.string.NotificationLoadError),
                shadowOf((WebView) page.findViewById(R.id.infoWebView)).getLastLoadData().data);
        assertEquals(page.getString(R.string.NoInternetConnection), ShadowToast.getTextOfLatestToast());
    }
}
