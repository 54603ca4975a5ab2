/*
 * Robolectric tests for NotificationActivity, started the way the bill menu would start it after a
 * bill lookup. notifications() looks the account up, starts the screen and runs a second of
 * main-looper time so its loading finishes. The tests check the list of messages built from the
 * fake server's push data, the subscribe and unsubscribe button whose label follows the server's
 * record for the current device id, the help tour, and the picture share. cell() builds a row
 * through the adapter, and message() takes the expected text from the server's seed data by id.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** NotificationActivity: its menu row is hidden (gate 128), so it is started as the menu would, on a looked-up bill. */
public class NotificationScreenTest extends AppTestBase {

    private static NotificationActivity notifications(String account) {
        BillMenuActivity menu = openAccount(account);
        NotificationActivity screen = start(NotificationActivity.class, new Intent(menu, NotificationActivity.class));
        // Advances the main looper clock by one second so delayed work posted by the screen runs
        // before the caller reads it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    private static String cell(ListView list, int row, int id) {
        // getView with no view to reuse builds a fresh row, so any position can be read, not only
        // rows on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static String message(int id) {
        for (JsonElement e : server.data().getAsJsonArray("push_messages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject().get("message").getAsString();
            }
        }
        // An id missing from the seed data fails the test here.
        throw new AssertionError("no push " + id);
    }

    @Test
    public void theLastTenMessagesOfThisDeviceFillTheListNewestFirst() {
        NotificationActivity screen = notifications("10087654321");
        assertEquals("10087654321", ((TextView) screen.findViewById(R.id.smsSubaccountNumberTextView)).getText().toString());

        ListView list = screen.findViewById(R.id.lstViewNotificaitons);
        ListAdapter rows = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(cell(list, i, R.id.txtMsg));
        }
        // 104 is this device's 11th newest, 112 another device's, 113 not sent (status 0)
        List<String> expected = new ArrayList<>();
        // Newest first does not follow id order, which is why 101 to 103 come before 110.
        for (int id : new int[]{111, 103, 102, 101, 110, 109, 108, 107, 106, 105}) {
            expected.add(message(id));
        }
        assertEquals(expected, shown);
        // The dated cell shows the newest message's time as year-month-day with 24-hour time and
        // seconds.
        assertEquals("2026-12-10 13:10:00", cell(list, 0, R.id.txtDated));
    }

    @Test
    public void subscribeAndUnsubscribeAreKeptByTheServerForThisDeviceAndTheButtonFlipsNextTime() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The app takes the device id from ANDROID_ID, so setting it here makes this first click
        // subscribe one device.
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "0b7e41d2c9a86f35");
        notifications("10087654321").findViewById(R.id.notificationUpdateButton).performClick();
        idle();
        // From here the screen acts as a second device, which has no subscription on the server
        // yet.
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
        GlobalSettings.BillData = null; // this device has loaded no bill yet

        NotificationActivity screen = notifications("10087654321");
        Button button = screen.findViewById(R.id.notificationUpdateButton);
        // With no record for this device, the button offers to subscribe.
        assertEquals(screen.getString(R.string.Subscribe), button.getText().toString());
        button.performClick();
        idle();
        assertEquals("تم تفعيل إشعارات الحساب 10087654321 على هذا الجهاز.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Index 1: the first device's subscribe was request 0; this one carries the second
        // device's id.
        assertEquals("5f3a9c2e7b1d4a60", server.received("LSNotificationAccount").get(1).text("DeviceIMEI"));

        screen = notifications("10087654321");
        button = screen.findViewById(R.id.notificationUpdateButton);
        // The server now keeps this device as subscribed, so the next visit offers to unsubscribe.
        assertEquals(screen.getString(R.string.Unsubscribe), button.getText().toString());
        button.performClick();
        idle();
        assertEquals("تم إيقاف إشعارات الحساب 10087654321 على هذا الجهاز.", ShadowToast.getTextOfLatestToast());

        screen = notifications("10087654321");
        // After unsubscribing, the label goes back to Subscribe.
        assertEquals(screen.getString(R.string.Subscribe),
                ((Button) screen.findViewById(R.id.notificationUpdateButton)).getText().toString());
    }

    @Test
    public void helpPointsAtTheButtonAndShareSendsThePicture() throws Exception {
        NotificationActivity screen = notifications("10087654321");
        screen.findViewById(R.id.infoButton).performClick();
        idle();
        // The tour points only at the subscribe button.
        assertEquals(Arrays.asList(R.id.notificationUpdateButton), helpTour(screen));

        screen.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The screen is shared as a PNG picture through a chooser, with the Notification string as
        // its subject.
        assertEquals("image/png", shared.getType());
        assertEquals(screen.getString(R.string.Notification), shared.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
