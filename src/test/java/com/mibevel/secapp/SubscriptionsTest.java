/*
 * Tests of the SMS-alert and e-bill screens reached from BillMenuActivity, against the server's
 * "accounts" data. Tests both read that data and edit it to set up a state, then use lookUpAfresh
 * to clear the bill held in GlobalSettings so the menu shows what the server now holds. Each menu
 * icon's drawable shows the subscription state, and it decides whether the subscribe or
 * unsubscribe screen opens. After a success, ok() confirms the dialog and passes the screen's
 * result back to the menu, which is how the icon changes without a new lookup. Local validation,
 * service refusals, the register-by-SMS intents and the help tours are covered too.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SubscriptionsTest extends AppTestBase {

    private static JsonObject account(String number) {
        // Same scan as the user lookup: the first account with that number is returned, and a
        // missing one fails the test.
        for (JsonElement e : server.data().getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no account " + number);
    }

    /** The account looked up as after a restart, with no bill in memory: from the service. */
    private static BillMenuActivity lookUpAfresh(String number) {
        // Clearing the bill objects first makes openAccount get the bill from the service, so
        // later server-side edits show up in the menu.
        GlobalSettings.NullAllBillObjects();
        return openAccount(number);
    }

    /** 10087654321 as the service has it after its SMS alerts were cancelled and its e-bill taken elsewhere. */
    private static BillMenuActivity menuWithSmsOffAndEBillOn() {
        // These edits change the server's data object itself, so every later lookup in the same
        // test sees SMS off and e-bill on.
        JsonObject account = account("10087654321");
        account.addProperty("sms", false);
        account.addProperty("ebill", true);
        account.addProperty("email", "fatimah@example.com");
        return lookUpAfresh("10087654321");
    }

    private static int icon(BillMenuActivity menu, int id) {
        // Compares states by the resource id the background drawable was created from.
        return shadowOf(menu.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Types into the field and taps the screen's (un)subscribe button. */
    private static void send(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
        idle();
    }

    /** OK on the success dialog: the screen closes and the menu gets its result. */
    private static void ok(BillMenuActivity menu, Activity screen) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The success dialog must show OperationSucessful; its positive button closes the screen.
        assertEquals(screen.getString(R.string.OperationSucessful), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // The screen's result code and data are passed back to the menu by hand, with the screen's
        // own intent, so the menu runs its result handling.
        shadowOf(menu).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    @Test
    public void smsAlertsAreCancelledAndTakenAgainFromTheMenu() {
        BillMenuActivity menu = openAccount("10087654321");
        // ic_sms1 marks an account subscribed to SMS, and ic_sms one that is not.
        assertEquals(R.drawable.ic_sms1, icon(menu, R.id.smsRegisterButton));
        tap(menu, "OpenBillSMS");
        SMSUnsubscribeActivity unsubscribe = next(menu, SMSUnsubscribeActivity.class);
        send(unsubscribe, R.id.smsUnSubMobileEditText, "0569876543", R.id.smsUnSububscribeButton);
        ok(menu, unsubscribe);
        assertEquals(R.drawable.ic_sms, icon(menu, R.id.smsRegisterButton));

        menu = lookUpAfresh("10087654321");
        assertEquals(R.drawable.ic_sms, icon(menu, R.id.smsRegisterButton));
        tap(menu, "OpenBillSMS");
        SMSSubscribeActivity subscribe = next(menu, SMSSubscribeActivity.class);
        ((ToggleButton) subscribe.findViewById(R.id.toggle_lang)).setChecked(true);
        send(subscribe, R.id.smsSubMobileEditText, "0551112222", R.id.smsSububscribeButton);
        ok(menu, subscribe);
        assertEquals(R.drawable.ic_sms1, icon(menu, R.id.smsRegisterButton));
        JsonObject kept = account("10087654321");
        assertTrue(kept.get("sms").getAsBoolean());
        assertEquals("0551112222", kept.get("sms_mobile").getAsString());
        assertEquals("EN", kept.get("sms_language").getAsString());
    }

    @Test
    public void eBillIsTakenAndCancelledAndItsEmailIsOfferedNextTime() {
        BillMenuActivity menu = openAccount("10087654321");
        assertEquals(R.drawable.ic_email, icon(menu, R.id.eBillRegisterButton));
        tap(menu, "OpenBillEBill");
        EBillSubscribeActivity subscribe = next(menu, EBillSubscribeActivity.class);
        // The first e-bill subscription opens with an empty email field; leaving the toggle
        // unchecked stores "AR".
        assertEquals("", ((EditText) subscribe.findViewById(R.id.ebillSubEmailEditText)).getText().toString());
        send(subscribe, R.id.ebillSubEmailEditText, "fatimah@example.com", R.id.ebillSububscribeButton);
        ok(menu, subscribe);
        assertEquals(R.drawable.ic_email1, icon(menu, R.id.eBillRegisterButton));
        assertEquals("AR", account("10087654321").get("ebill_language").getAsString());

        menu = lookUpAfresh("10087654321");
        assertEquals(R.drawable.ic_email1, icon(menu, R.id.eBillRegisterButton));
        // After the lookup from the service, the bill carries the subscribed email.
        assertEquals("fatimah@example.com", GlobalSettings.BillData.EmailAddress);
        tap(menu, "OpenBillEBill");
        EBillUnsubscribeActivity unsubscribe = next(menu, EBillUnsubscribeActivity.class);
        send(unsubscribe, R.id.ebillUnSubEmailEditText, "fatimah@example.com", R.id.ebillUnSububscribeButton);
        ok(menu, unsubscribe);
        assertEquals(R.drawable.ic_email, icon(menu, R.id.eBillRegisterButton));
        assertFalse(account("10087654321").get("ebill").getAsBoolean());

        // Once cancelled, the subscribe screen offers the email the bill still holds.
        tap(menu, "OpenBillEBill");
        subscribe = next(menu, EBillSubscribeActivity.class);
        assertEquals("fatimah@example.com", ((EditText) subscribe.findViewById(R.id.ebillSubEmailEditText)).getText().toString());
    }

    @Test
    public void aRefusedRequestShowsTheArabicTextOfItsCodeAndChangesNothing() {
        BillMenuActivity menu = openAccount("10087654321");
        tap(menu, "OpenBillSMS");
        SMSUnsubscribeActivity sms = next(menu, SMSUnsubscribeActivity.class);
        // A mobile that does not match the subscription is refused by the service; the Arabic text
        // for its code is toasted, the screen stays open and neither the bill nor the server
        // changes.
        send(sms, R.id.smsUnSubMobileEditText, "0551112222", R.id.smsUnSububscribeButton);
        assertEquals("رقم الجوال لا يطابق الرقم المشترك في خدمة الرسائل النصية.", ShadowToast.getTextOfLatestToast());
        assertFalse(sms.isFinishing());
        assertTrue(GlobalSettings.BillData.IsSMSSubscribed);
        assertTrue(account("10087654321").get("sms").getAsBoolean());

        // The server is changed after the lookup, so the menu still opens the subscribe screen and
        // the service refuses the request as a duplicate.
        account("10087654321").addProperty("ebill", true); // taken elsewhere since the lookup
        tap(menu, "OpenBillEBill");
        EBillSubscribeActivity eBill = next(menu, EBillSubscribeActivity.class);
        send(eBill, R.id.ebillSubEmailEditText, "fatimah@example.com", R.id.ebillSububscribeButton);
        assertEquals("الحساب مشترك في خدمة الفاتورة الإلكترونية مسبقاً.", ShadowToast.getTextOfLatestToast());
        assertFalse(eBill.isFinishing());
        assertFalse(GlobalSettings.BillData.IsEmailSubscribed);
    }

    @Test
    public void aMobileThatIsNotSaudiOrAnInvalidEmailIsRefusedWithoutACall() {
        BillMenuActivity menu = openAccount("10087654321");
        tap(menu, "OpenBillSMS");
        SMSUnsubscribeActivity sms = next(menu, SMSUnsubscribeActivity.class);
        // Empty, a wrong prefix, nine digits and eleven digits are each refused with
        // InvalidPhoneNumber; the case is passed as the assertion message to name the one that
        // fails.
        for (String mobile : new String[]{"", "0451112222", "055111222", "05511122223"}) {
            ShadowToast.reset();
            send(sms, R.id.smsUnSubMobileEditText, mobile, R.id.smsUnSububscribeButton);
            assertEquals(mobile, sms.getString(R.string.InvalidPhoneNumber), ShadowToast.getTextOfLatestToast());
        }
        tap(menu, "OpenBillEBill");
        EBillSubscribeActivity eBill = next(menu, EBillSubscribeActivity.class);
        // Empty, no domain, a domain with no dot, and no @ are each refused with InvalidMail.
        for (String email : new String[]{"", "fatimah@", "fatimah@example", "fatimah example.com"}) {
            ShadowToast.reset();
            send(eBill, R.id.ebillSubEmailEditText, email, R.id.ebillSububscribeButton);
            assertEquals(email, eBill.getString(R.string.InvalidMail), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.received("USSMS_Unsubscription").isEmpty());
        assertTrue(server.received("USEbill_Subscription").isEmpty());
    }

    /** Taps the screen's register-by-SMS button; the SMS app's intent as "to|body". */
    private static String sms(Activity screen) {
        tap(screen, "SMSButtonClick");
        // The SMS app is opened with ACTION_SENDTO; its smsto: data string and the sms_body extra
        // are joined with "|".
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        return intent.getDataString() + "|" + intent.getStringExtra("sms_body");
    }

    @Test
    public void registeringBySmsOpensTheSmsAppWithTheButtonsNumberAndTheScreensText() {
        BillMenuActivity menu = openAccount("10087654321");
        tap(menu, "OpenBillSMS");
        // Each screen has its own target number and body; the account number follows the final #.
        assertEquals("smsto:555001|2#10087654321", sms(next(menu, SMSUnsubscribeActivity.class)));
        tap(menu, "OpenBillEBill");
        assertEquals("smsto:555002|ebill#emailaddress#10087654321", sms(next(menu, EBillSubscribeActivity.class)));

        // The bodies below are read after switching to English and turning SMS off and e-bill on,
        // so they come from the other two screens.
        GlobalSettings.sharedInstance(menu).CurrentLanguage("en");
        menu = menuWithSmsOffAndEBillOn();
        tap(menu, "OpenBillSMS");
        assertEquals("smsto:555001|9#10087654321", sms(next(menu, SMSSubscribeActivity.class)));
        tap(menu, "OpenBillEBill");
        assertEquals("smsto:555002|ebill-unsubscription#emailaddress#10087654321", sms(next(menu, EBillUnsubscribeActivity.class)));
    }

    /** The tour shows on the first visit, and again from the header's info button. */
    private static void helpOnFirstVisitAndOnInfo(Activity screen, Integer... targets) throws Exception {
        // The first visit shows the tour at once, and NB_OpenInfo shows the same targets again in
        // the same order.
        assertEquals(Arrays.asList(targets), helpTour(screen));
        tap(screen, "NB_OpenInfo");
        assertEquals(Arrays.asList(targets), helpTour(screen));
    }

    @Test
    public void eachScreenShowsItsHelpTourOnTheFirstVisitAndFromInfo() throws Exception {
        BillMenuActivity menu = openAccount("10087654321");
        tap(menu, "OpenBillSMS");
        helpOnFirstVisitAndOnInfo(next(menu, SMSUnsubscribeActivity.class),
                R.id.smsUnSubMobileEditText, R.id.smsUnSububscribeButton);
        tap(menu, "OpenBillEBill");
        helpOnFirstVisitAndOnInfo(next(menu, EBillSubscribeActivity.class),
                R.id.ebillSubEmailEditText, R.id.toggle_lang, R.id.ebillSububscribeButton);

        // Turning SMS off and e-bill on makes the menu open the other two screens,
        // SMSSubscribeActivity and EBillUnsubscribeActivity.
        menu = menuWithSmsOffAndEBillOn();
        tap(menu, "OpenBillSMS");
        helpOnFirstVisitAndOnInfo(next(menu, SMSSubscribeActivity.class),
                R.id.smsSubMobileEditText, R.id.toggle_lang, R.id.smsSububscribeButton);
        tap(menu, "OpenBillEBill");
        helpOnFirstVisitAndOnInfo(next(menu, EBillUnsubscribeActivity.class),
                R.id.ebillUnSubEmailEditText, R.id.ebillUnSububscribeButton);
    }
}
