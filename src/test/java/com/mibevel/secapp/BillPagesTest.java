/*
 * These Robolectric tests cover the three pages behind the bill menu: the bill details page, the
 * installment plan page and the tariff page. They run against the fake service that `server`
 * exposes. Tests reshape that service's JSON through `server.data()` and flip bits in the
 * `GlobalSettings` statics `AccountBillDetailsBlock` and `AccountNotCCWaitPopup` to open or close
 * each entry point. They then drive screens with `tap` and `next`. Each test checks the HTML
 * loaded into the web views, the alerts and toasts shown, and the requests the server recorded
 * through `server.received`.
 */
package com.mibevel.secapp;

import static com.mibevel.secapp.BillMenuTest.menu;
import static com.mibevel.secapp.BillMenuTest.noticeShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The pages behind the bill menu: the bill itself, the installment plan, the tariff page. */
public class BillPagesTest extends AppTestBase {

    /**
     * Reads the HTML the screen last passed to this WebView through `loadDataWithBaseURL`. The
     * shadow records it, so content can be checked without rendering anything.
     */
    private static String page(Activity screen, int webView) {
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Message of the most recent AlertDialog. If no dialog has been shown yet, the shadow lookup
     * gets a null dialog and the test fails there.
     */
    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Taps OK on the latest alert. */
    private static void ok() {
        // The app's OK sits in the negative button slot. `idle()` then runs whatever the click
        // posted, such as finishing the screen, before the caller asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /**
     * Returns the live account object inside the fake server's data, so a change made here changes
     * what the service answers from then on.
     */
    private static JsonObject account(String number) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        // An unknown number fails the test immediately, with the number as the failure message.
        throw new AssertionError(number);
    }

    /**
     * Opens the account's menu, taps the bill view handler and returns the details screen that the
     * tap started.
     */
    private static BillDetailsActivity details(String account) {
        BillMenuActivity menu = menu(account);
        tap(menu, "OpenBillView");
        return next(menu, BillDetailsActivity.class);
    }

    @Test
    public void theBillPageShowsTheBillTheNextBillAndTheSadadNoticeAndShares() {
        BillDetailsActivity bill = details("10087654321");

        assertTrue(page(bill, R.id.infoWebView).contains("<td>رقم الفاتورة</td><td>3002000003</td>"));
        assertTrue(page(bill, R.id.NextScheduleBillWeb).contains("موعد فاتورتك القادمة المتوقع 2027-01-20."));
        // The payment notice appears as an alert as soon as the page opens, because the newest
        // bill of this account is unpaid. The next test shows that a paid bill produces no alert.
        assertEquals("سدد 196.00 ريال عبر سداد برمز المفوتر 001 ورقم الحساب 10087654321.", alert());

        tap(bill, "NB_OpenShare");
        // The share action wraps a PNG send intent in a chooser. The inner intent travels in
        // `EXTRA_INTENT`, so its type is read from there.
        Intent chooser = shadowOf(bill).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void aPaidBillHasNoSadadNoticeAndTheBillPageShowsTheNotCcNoticeForMenuBit1() {
        // Giving the newest bill a `paid` date before opening the page is what suppresses the
        // payment alert.
        account("10012345678").getAsJsonArray("bills").get(0).getAsJsonObject().addProperty("paid", "2026-11-30");
        details("10012345678");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With only bit 2 set, bit 1 is clear, so opening the bill view must not show the notice.
        GlobalSettings.AccountNotCCWaitPopup = 2;
        BillMenuActivity menu = menu("10087654321");
        // Advances the main looper five seconds so that work the menu scheduled when it opened has
        // run before the bill view is tapped.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        tap(menu, "OpenBillView");
        next(menu, BillDetailsActivity.class);
        assertFalse(noticeShown());
        // Adding bit 1 to the same value makes the next opening of the bill view show the notice.
        GlobalSettings.AccountNotCCWaitPopup = 2 | 1;
        tap(menu, "OpenBillView");
        next(menu, BillDetailsActivity.class);
        assertTrue(noticeShown());
    }

    @Test
    public void theInstallmentPlanShowsAndItsCancelLinkEndsThePlan() {
        BillMenuActivity menu = menu("10087654321");
        tap(menu, "OpenBillInstallment");
        BillInstallmentActivity plan = next(menu, BillInstallmentActivity.class);
        String html = page(plan, R.id.infoWebView);
        assertTrue(html.contains("<td>رقم الخطة</td><td>7700123</td>"));
        assertTrue(html.contains("<td>المبلغ المتبقي (ريال)</td><td>600.00</td>"));
        // The plan's cancel link is a `mailto:` URL that carries the plan number. The app
        // intercepts it instead of starting a mail client.
        assertTrue(html.contains("href=\"mailto:7700123\""));

        WebView web = plan.findViewById(R.id.infoWebView);
        // Calls the page's WebViewClient directly, as a tap on the link would. A true result means
        // the app handled the URL itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:7700123"));
        idle();
        assertEquals("7700123", server.received("BSBillInstallmentsUnsubscribe").get(0).text("PlanNumber"));
        // The fake service flips the plan's `active` flag once it receives the unsubscribe request
        // for this plan number.
        assertFalse(account("10087654321").getAsJsonObject("installment").get("active").getAsBoolean());
        assertEquals("تم إلغاء خطة التقسيط 7700123.", alert());
        ok();
        assertTrue(plan.isFinishing());

        // Reopening the page after the cancel gets the inactive plan back, so the page shows the
        // no-longer-valid alert and closes when it is acknowledged.
        tap(menu, "OpenBillInstallment");
        plan = next(menu, BillInstallmentActivity.class);
        assertEquals("خطة التقسيط 7700123 ملغاة ولم تعد سارية.", alert());
        ok();
        assertTrue(plan.isFinishing());
    }

    @Test
    public void theTariffPageOpensOnlyThroughGate256() {
        BillDetailsActivity bill = details("10012345678");
        // The default gate value lacks bit 256, so the tariff tap only shows the TryAgain toast
        // and starts nothing.
        tap(bill, "ViewBillOpenTariff");
        assertEquals(bill.getString(R.string.TryAgain), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bill).getNextStartedActivity());

        // 127 keeps the ordinary gates open, and OR-ing in 256 opens the tariff page as well.
        GlobalSettings.AccountBillDetailsBlock = 127 | 256;
        tap(bill, "ViewBillOpenTariff");
        BillTariffActivity tariff = next(bill, BillTariffActivity.class);
        String html = page(tariff, R.id.infoWebView);
        assertTrue(html.contains("<td>فئة التعرفة</td><td>سكني</td>"));
        assertTrue(html.contains("1 - 6000 ك.و.س: 18 هللة/ك.و.س; أكثر من 6000 ك.و.س: 30 هللة/ك.و.س"));
        assertTrue(html.contains("<td>إيجار العداد (ريال/شهر)</td><td>15.00</td>"));
    }

    @Test
    public void aClosedBillGateShowsTheBlockMessageInTheCurrentLanguage() {
        // 127 & ~1 is 126: every low gate stays open except bit 1, the bill view.
        GlobalSettings.AccountBillDetailsBlock = 127 & ~1;
        BillMenuActivity menu = menu("10012345678");
        tap(menu, "OpenBillView");
        assertEquals("????,   ???? ???????? ?????", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Switching the saved language to English makes the same refused tap toast in English, so
        // the block text is picked from the current language each time the tap happens.
        GlobalSettings.sharedInstance(menu).CurrentLanguage("en");
        tap(menu, "OpenBillView");
        assertEquals("Sorry, Please try again", ShadowToast.getTextOfLatestToast());

        // 127 & ~64 is 63, which closes only the installment gate and leaves the bill view open.
        GlobalSettings.AccountBillDetailsBlock = 127 & ~64;
        tap(menu("10087654321"), "OpenBillInstallment");
        assertEquals(menu.getString(R.string.TryAgain), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlanAndTariffPagesCloseWithTheServerTextOrInternalError() {
        GlobalSettings.AccountBillDetailsBlock = 127 | 256;
        BillMenuActivity menu = menu("10087654321");
        tap(menu, "OpenBillView");
        BillDetailsActivity bill = next(menu, BillDetailsActivity.class);
        // The account is removed only after the details screen has loaded, so later page calls
        // reach the service and get its not-found text.
        server.data().getAsJsonArray("accounts").remove(account("10087654321"));

        tap(menu, "OpenBillInstallment");
        Activity page = next(menu, BillInstallmentActivity.class);
        assertEquals("رقم الحساب 10087654321 غير موجود.", alert());
        ok();
        assertTrue(page.isFinishing());
        tap(bill, "ViewBillOpenTariff");
        page = next(bill, BillTariffActivity.class);
        assertEquals("رقم الحساب 10087654321 غير موجود.", alert());
        ok();
        assertTrue(page.isFinishing());

        // Points service calls at port 1 on the local host, where nothing answers. The call fails,
        // and each page shows InternalError instead of a service text.
        GlobalSettings.SOAP_ADDRESS = "http://127.0.0.1:1/service.asmx";
        tap(menu, "OpenBillInstallment");
        page = next(menu, BillInstallmentActivity.class);
        assertEquals(menu.getString(R.string.InternalError), alert());
        ok();
        assertTrue(page.isFinishing());
        tap(bill, "ViewBillOpenTariff");
        page = next(bill, BillTariffActivity.class);
        assertEquals(menu.getString(R.string.InternalError), alert());
        ok();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLoadedBillAndPlanAreReusedUntilBillReloadMinutesPass() {
        BillMenuActivity menu = menu("10087654321");
        tap(menu, "OpenBillInstallment");
        next(menu, BillInstallmentActivity.class);
        // The second opening reuses the plan that was already loaded, which the single recorded
        // plan request proves.
        tap(menu, "OpenBillInstallment");
        next(menu, BillInstallmentActivity.class);
        assertEquals(1, server.received("BSBillInstallments").size());

        BillServiceActivity inquiry = start(BillServiceActivity.class);
        ((EditText) inquiry.findViewById(R.id.accountNumberTextField)).setText("10087654321");
        tap(inquiry, "OpenBillInquiry");
        next(inquiry, BillMenuActivity.class);
        // The inquiry for the account that `menu` already loaded reuses that bill, so no second
        // details request is sent.
        assertEquals(1, server.received("BSBillDetails2").size());

        // Backdates the last bill load by 21 minutes, past the reload window this test relies on,
        // so the next inquiry fetches the bill again.
        GlobalSettings.ShowRefreshBillDate = new Date(System.currentTimeMillis() - 21 * 60_000L);
        tap(inquiry, "OpenBillInquiry");
        menu = next(inquiry, BillMenuActivity.class);
        assertEquals(2, server.received("BSBillDetails2").size());
        tap(menu, "OpenBillInstallment");
        next(menu, BillInstallmentActivity.class);
        assertEquals("a new bill drops the cached plan", 2, server.received("BSBillInstallments").size());

        // Copies the plan onto the other account under a different plan number, so the check can
        // tell which account's plan the linked menu shows.
        JsonObject other = account("10087654321").getAsJsonObject("installment").deepCopy();
        other.addProperty("plan", "7700456");
        account("10012345678").add("installment", other);
        BillMenuActivity linked = start(BillMenuActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("secapp://bill/10012345678")));
        tap(linked, "OpenBillInstallment");
        assertTrue("a linked account shows its own plan", page(next(linked, BillInstallmentActivity.class), R.id.infoWebView).contains("7700456"));
    }
}
