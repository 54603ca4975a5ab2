/*
 * Drives the bill inquiry screen against the test server from AppTestBase. Account numbers arrive
 * typed, spoken through a speech recogniser, or shared into the app as text. The tests also cover
 * the one-call bill data mode, the browser used when SAP is off, and the window in which an
 * already loaded bill is reused. Each test taps the screen's handlers, then checks three things:
 * what the server received, which activity started next, and which dialog or toast showed.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class BillInquiryTest extends AppTestBase {


    /**
     * Sets the field directly, then taps. Because tap idles the main looper, the server call has
     * finished and its result has been handled by the time this returns.
     */
    private void inquire(BillServiceActivity screen, String accountNumber) {
        ((EditText) screen.findViewById(R.id.accountNumberTextField)).setText(accountNumber);
        tap(screen, "OpenBillInquiry");
    }

    /** The device's part: a speech recogniser is installed. */
    private static void installRecogniser() {
        // Adding an activity with a RECOGNIZE_SPEECH filter makes the recogniser intent resolve.
        // The mic button's visibility depends on this, as the second test shows.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName recogniser = new ComponentName("com.example.voice", "com.example.voice.Recognise");
        packages.addActivityIfNotPresent(recogniser);
        packages.addIntentFilterForActivity(recogniser, new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
    }

    /**
     * Home, OpenBill, OpenMic, and the recogniser hears this: the screen is paused while it
     * listens, gets its result for the request it made, and resumes.
     */
    private BillServiceActivity speak(String heard) {
        HomeActivity home = start(HomeActivity.class);
        tap(home, "OpenBill");
        // The controller is kept, unlike with start(), so that the screen can be paused and
        // resumed around the result.
        ActivityController<BillServiceActivity> controller =
                Robolectric.buildActivity(BillServiceActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        BillServiceActivity screen = controller.get();
        tap(screen, "OpenMic");
        Intent listen = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        // Pausing first follows Android's order: the result is delivered while the screen is
        // paused, and onResume runs after it.
        controller.pause();
        shadowOf(screen).receiveResult(listen, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard))));
        controller.resume();
        // Idling after the resume lets the lookup started by the result reach the server and
        // finish.
        idle();
        return screen;
    }

    @Test
    public void aSpokenAccountNumberIsLookedUpAtOnce() {
        installRecogniser();
        // The groups the recogniser separates with spaces are joined, so the server receives the
        // eleven digits as one number.
        BillServiceActivity screen = speak("100 876 543 21");

        next(screen, BillMenuActivity.class);
        assertEquals("10087654321", server.received("BSBillDetails2").get(0).text("AccountNumber"));
    }

    @Test
    public void theMicShowsOnlyWithARecogniserAndOnlyElevenSpokenDigitsAreLookedUp() {
        // With no recogniser installed, the mic button is GONE.
        assertEquals(View.GONE, inquiryScreen().findViewById(R.id.btnMic).getVisibility());

        installRecogniser();
        // Ten digits and plain words both start nothing, and neither reaches the server.
        for (String heard : new String[]{"1008765432", "account one"}) {
            BillServiceActivity screen = speak(heard);
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        assertTrue(server.received("BSBillDetails2").isEmpty());
    }

    @Test
    public void aNumberSharedIntoTheAppIsLookedUp() {
        // The manifest must give BillServiceActivity a SEND filter for text/plain;
        // queryIntentActivities reads that filter.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "10087654321");
        boolean offered = false;
        for (ResolveInfo target : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(share, 0)) {
            offered |= target.activityInfo.name.equals(BillServiceActivity.class.getName());
        }
        assertTrue("BillServiceActivity doesn't take shared text", offered);

        next(start(BillServiceActivity.class, share), BillMenuActivity.class);
        assertEquals("10087654321", server.received("BSBillDetails2").get(0).text("AccountNumber"));
    }

    @Test
    public void sharedTextThatIsNotAnAccountNumberIsNotLookedUp() {
        // Text with words around the number is ignored without a toast. A bare ten-digit number is
        // refused with the invalid-number toast instead.
        Intent words = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "my account 10087654321");
        assertNull(shadowOf(start(BillServiceActivity.class, words)).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        Intent shortNumber = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "1008765432");
        assertNull(shadowOf(start(BillServiceActivity.class, shortNumber)).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.InvalidAccountNumber), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("BSBillDetails2").isEmpty());
    }

    @Test
    public void withBillDataAtOnceOneCallFillsTheBillAndItsRecords() {
        // BillDataAtOnce switches the lookup to the single BSBillJson call. That call fills
        // BillData, BillHistory, BillPayments and BillTariff in GlobalSettings, and BSBillDetails2
        // is never called.
        GlobalSettings.BillDataAtOnce = true;
        BillMenuActivity menu = openAccount("10087654321");

        assertEquals("فاطمة صالح القحطاني", ((TextView) menu.findViewById(R.id.TextView04)).getText().toString());
        assertEquals(1, server.received("BSBillJson").size());
        assertTrue(server.received("BSBillDetails2").isEmpty());
        assertEquals("0569876543", GlobalSettings.BillData.MobileNumber);
        assertEquals(3, GlobalSettings.BillHistory.DTL.size());
        assertEquals("196.00", GlobalSettings.BillHistory.DTL.get(0).AMOUNT);
        assertEquals("SADAD", GlobalSettings.BillPayments.DTL.get(1).PAY_PLACE);
        assertEquals("206.00", GlobalSettings.BillTariff.TotalAmount);
        assertEquals(Arrays.asList("980", "20"), GlobalSettings.BillTariff.Slabs.get(0).Slab);

        // History opens from the records already loaded, so no BSAccountHistoryNew call is made.
        tap(menu, "OpenBillHistory");
        next(menu, BillHistoryActivity.class);
        assertTrue(server.received("BSAccountHistoryNew").isEmpty());
    }

    @Test
    public void withBillDataAtOnceAFailedLookupFallsBackToTheBillDetails() {
        GlobalSettings.BillDataAtOnce = true;
        BillServiceActivity screen = inquiryScreen();
        // BSBillJson fails for an unknown account, so the screen falls back to BSBillDetails2 and
        // shows that call's message.
        inquire(screen, "19999999999");

        assertEquals(1, server.received("BSBillJson").size());
        assertEquals("19999999999", server.received("BSBillDetails2").get(0).text("AccountNumber"));
        assertEquals("رقم الحساب 19999999999 غير موجود.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withSapUnavailableTheBillOpensInTheBrowser() {
        // With SAP unavailable, no server call is made. The screen opens IsSAPAvailableURL in a
        // browser, with its '#' replaced by the value asserted below rather than by the typed
        // number.
        GlobalSettings.IsSAPAvailable = false;
        GlobalSettings.IsSAPAvailableURL = "https://bills.utility.example/view?b=#";
        BillServiceActivity screen = inquiryScreen();
        inquire(screen, "10087654321");

        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://bills.utility.example/view?b=4MTXFW1", browser.getDataString());
        assertTrue(server.received("BSBillDetails2").isEmpty());
    }

    @Test
    public void aBillLookedUpAgainWithinTheReloadMinutesOpensWithoutACall() {
        BillServiceActivity screen = inquiryScreen();
        inquire(screen, "10087654321");
        next(screen, BillMenuActivity.class);

        // At exactly BillReloadMinutes the cached bill is still reused, so the call count stays at
        // 1. At one minute more it is loaded again, and the count becomes 2.
        loadedMinutesAgo(GlobalSettings.BillReloadMinutes);
        inquire(screen, "10087654321");
        next(screen, BillMenuActivity.class);
        assertEquals(1, server.received("BSBillDetails2").size());

        loadedMinutesAgo(GlobalSettings.BillReloadMinutes + 1);
        inquire(screen, "10087654321");
        next(screen, BillMenuActivity.class);
        assertEquals(2, server.received("BSBillDetails2").size());
    }

    @Test
    public void anotherAccountIsLoadedWithinTheReloadMinutes() {
        BillServiceActivity screen = inquiryScreen();
        inquire(screen, "10087654321");
        next(screen, BillMenuActivity.class);

        // The cache does not cover a different number, so the server is called again. Here that
        // call fails, so no menu opens.
        inquire(screen, "19999999999");
        assertEquals("19999999999", server.received("BSBillDetails2").get(1).text("AccountNumber"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The time passes: the cached bill was loaded this many minutes ago. */
    private static void loadedMinutesAgo(long minutes) {
        // ShowRefreshBillDate is the load time the screen compares against. Moving it back stands
        // for time passing; for 5 minutes it becomes now minus 300000 ms.
        GlobalSettings.ShowRefreshBillDate = new Date(System.currentTimeMillis() - minutes * 60_000);
    }
}
