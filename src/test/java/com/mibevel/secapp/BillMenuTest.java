/*
 * Tests the bill menu: what it shows for an ordinary account and for a CC account, the timed
 * not-CC notice, and copying the account number. It also opens the menu straight from a bill
 * notification or a bill link, including the failure cases. Screens are reached from home on a
 * registered device, or started directly with the intent that a notification or link carries.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class BillMenuTest extends AppTestBase {

    /** Home -> bills -> look up the account (from a device registered with 0551234567) -> its menu. */
    static BillMenuActivity menu(String account) {
        // The registration is stored before home starts, so the lookup runs as this registered
        // device.
        registerAsSeedUser();
        return openAccount(account);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int background(BillMenuActivity menu, int id) {
        // getCreatedFromResId gives the drawable resource the background was built from, which is
        // how the subscription buttons' states are compared.
        return shadowOf(menu.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Whether a not-CC notice (popup_notcc) is showing. */
    static boolean noticeShown() {
        // The notice is recognised by its countdown view, since other dialogs may sit in the shown
        // list. isShowing skips dialogs that were already dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txtTimeLeft1) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMenuShowsTheAccountItsSubscriptionsAndTheNotCcNoticeAndCopiesTheNumber() {
        BillMenuActivity menu = menu("10087654321");

        assertEquals("10087654321", text(menu.getWindow().getDecorView(), R.id.txtAccountNumber));
        assertEquals("فاطمة صالح القحطاني", text(menu.getWindow().getDecorView(), R.id.TextView04));
        // The two backgrounds reflect this account's SMS and e-bill subscription state as the
        // server returns it.
        assertEquals(R.drawable.ic_sms1, background(menu, R.id.smsRegisterButton));
        assertEquals(R.drawable.ic_email, background(menu, R.id.eBillRegisterButton));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bill_installment_linear).getVisibility());

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("هذا الحساب غير مسجل باسم مالكه. يرجى تسجيله.", text(notice.getWindow().getDecorView(), R.id.textMessage));
        // After 2 seconds the countdown reads 0:02; after 3 seconds more the notice has closed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("0:02", text(notice.getWindow().getDecorView(), R.id.txtTimeLeft1));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(notice.isShowing());

        ClipboardManager clipboard = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying works through the CopyAccount button and through a long press on the number. The
        // clip is cleared between them, so the second check cannot pass on the first copy.
        tap(menu, "CopyAccount");
        assertEquals("10087654321", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clipboard.clearPrimaryClip();
        menu.findViewById(R.id.txtAccountNumber).performLongClick();
        assertEquals("10087654321", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCcAccountHasNoSubscriptionOrInstallmentRowsAndTheNoticeNeedsFlagZeroAndAWait() {
        BillMenuActivity menu = menu("10012345678");
        assertEquals(View.GONE, menu.findViewById(R.id.bill_sms_ebill_linear).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.bill_installment_linear).getVisibility());
        // The CC account carries MCCC flag 1, and with it no notice shows.
        assertFalse("MCCC flag 1: no not-CC notice", noticeShown());

        // Setting AccountNotCCWait to 0 turns the notice off, even for the not-CC account that
        // showed it in the first test.
        GlobalSettings.AccountNotCCWait = 0;
        menu("10087654321");
        assertFalse("no wait configured: no not-CC notice", noticeShown());
    }

    @Test
    public void aBillPushOpensTheAccountAndMarksThePushReadAfterThreeSeconds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The push is posted through the app's own method, and the menu is started with the intent
        // saved in its PendingIntent. This is the path a tap on the notification takes.
        GlobalSettings.sendNotificationBill("Your bill is issued.", "10012345678", "EN", "101", app);
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        BillMenuActivity menu = start(BillMenuActivity.class, shadowOf(posted.contentIntent).getSavedIntent());

        // The push's language code "EN" is sent to BSBillDetails, and the name comes back in
        // English.
        assertEquals("EN", server.received("BSBillDetails").get(0).text("Language"));
        assertEquals("Ahmed Ali Alharbi", text(menu.getWindow().getDecorView(), R.id.TextView04));
        // The push is not marked read until three seconds have passed. Then
        // BSUpdatePushMessageStatus is sent with id 101, and only that push changes.
        assertFalse(server.pushRead(101));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("101", server.received("BSUpdatePushMessageStatus").get(0).text("PushID"));
        assertTrue(server.pushRead(101));
        assertFalse(server.pushRead(102));
    }

    @Test
    public void aBillDeepLinkOpensTheAccountWithoutMarkingAPush() {
        // The manifest must route the bill link to BillMenuActivity, which takes the account from
        // the link's path.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("secapp://bill/10087654321"));
        assertEquals(BillMenuActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        BillMenuActivity menu = start(BillMenuActivity.class, link);

        assertEquals("10087654321", server.received("BSBillDetails").get(0).text("AccountNumber"));
        assertEquals("فاطمة صالح القحطاني", text(menu.getWindow().getDecorView(), R.id.TextView04));
        // A link carries no push id, so nothing is marked after the same three seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(server.received("BSUpdatePushMessageStatus").isEmpty());
    }

    @Test
    public void aLinkToAnUnknownAccountOrNoServiceClosesTheMenuWithInternalError() {
        BillMenuActivity menu = start(BillMenuActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("secapp://bill/19999999999")));
        // An unknown account and an unreachable server end the same way: the InternalError toast
        // shows and the menu finishes.
        String internalError = menu.getString(R.string.InternalError);
        assertEquals(internalError, ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isFinishing());

        ShadowToast.reset();
        // Nothing normally listens on port 1 of the local host, so the call fails.
        GlobalSettings.SOAP_ADDRESS = "http://127.0.0.1:1/service.asmx";
        menu = start(BillMenuActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("secapp://bill/10087654321")));
        assertEquals(internalError, ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isFinishing());
    }
}
