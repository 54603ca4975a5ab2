/*
 * Robolectric tests that drive the fixed bill screen through its handlers and views and check what
 * the server object recorded, through server.data() and server.received(). Every test starts
 * registered through the @Before method. Most tests reach the screen with fixedBill(), then call
 * lookUp() before submit(), because a submit acts on the account last shown. account() returns the
 * server's live record for a number, so a test can change a flag before a lookup or read it after
 * a submit. submit() returns only the toast raised by its own tap.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibevel.secapp.mynumbers.MyAccountsHandler;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.utils.GlobalData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;

/** The fixed bill and Tayseer (lookup, subscribe, unsubscribe) and the HTML list of complaints. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FixedBillTest extends AppTestBase {

    /**
     * A lookup of this number shows the amount 502.00, and its record carries the "fixed" flag
     * that the subscribe and unsubscribe calls change.
     */
    private static final String ACCOUNT = "10012345678";
    /**
     * A lookup of this number shows the Tayseer label, and a submit on it unsubscribes it from
     * Tayseer.
     */
    private static final String TAYSEER_ACCOUNT = "10087654321";

    /** Registered as the server's seed user, as the code dialog leaves it. */
    @Before
    public void registered() {
        // The refusal test calls this again after it has cleared the Registered flag, to restore
        // the state the other tests expect.
        registerAsSeedUser();
    }

    /** Home, OpenBill, OpenFixedBill. */
    static ComplaintFixedBillActivity fixedBill() {
        // Goes through BillServiceActivity because OpenFixedBill is a handler of that screen;
        // next() returns the activity of the given class that it started.
        BillServiceActivity bills = fromHome("OpenBill", BillServiceActivity.class);
        tap(bills, "OpenFixedBill");
        return next(bills, ComplaintFixedBillActivity.class);
    }

    /**
     * idle() lets the reply to the inquiry be handled before the caller reads the views.
     */
    static void lookUp(ComplaintFixedBillActivity screen, String account) {
        ((EditText) screen.findViewById(R.id.accountNumberTextField)).setText(account);
        screen.findViewById(R.id.inquireButton).performClick();
        idle();
    }

    static String shown(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /**
     * Resetting first means the result is null when this tap raises no toast, rather than the text
     * of an earlier toast.
     */
    static String submit(Activity screen) {
        ShadowToast.reset();
        tap(screen, "SubmitComplaint");
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A linear scan by number that returns null when no record matches. The object returned is the
     * one held in the server's array, so addProperty on it changes what later lookups see.
     */
    static JsonObject account(String number) {
        for (JsonElement e : server.data().getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static WebView web(Activity screen) {
        return screen.findViewById(R.id.infoWebView);
    }

    /**
     * Covers the full round trip for a saved account: pick it from the list, subscribe with a
     * camera scan, look it up again, unsubscribe, and open the list of requests.
     */
    @Test
    public void aSavedAccountIsSubscribedToTheFixedBillWithAScanAndThenUnsubscribed() throws Exception {
        // Saving the number under "Home" is what makes it appear as row 0 of the SearchAccounts
        // dialog; clicking that row fills the account field.
        NumberDao home = new NumberDao();
        home.setRequestNumber(ACCOUNT);
        home.setRequestDescription("Home");
        new MyAccountsHandler(RuntimeEnvironment.getApplication()).addMyAccount(home);
        ComplaintFixedBillActivity screen = fixedBill();
        tap(screen, "SearchAccounts");
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.accountlistviwe);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        screen.findViewById(R.id.inquireButton).performClick();
        idle();
        assertEquals(ACCOUNT, shown(screen, R.id.txtFBAccount));
        assertEquals("502.00", shown(screen, R.id.txtFBAmount));

        // The agreement screen loads the Arabic agreement page while the app is in its default
        // language.
        tap(screen, "AgreementOpen");
        WebView agreement = web(next(screen, ComplaintFixedAgreement.class));
        assertTrue(shadowOf(agreement).getLastLoadedUrl().contains("/fixedbillagreement_ar.html?"));

        // The fixed option and the agreement box are set before the scan, so that the submit after
        // the photo is a subscription.
        screen.findViewById(R.id.radFxied).performClick();
        tap(screen, "AgreementChecked");
        tap(screen, "OpenScannedImage");
        // Item 0 of the picture dialog starts an activity for a result. Handing back a 64x48
        // bitmap in the "data" extra stands in for a camera shot, and the saved request later
        // reports those dimensions.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        idle();
        // Request numbers rise by one for each saved request: 7000001 here, then 7000002 for the
        // unsubscription.
        assertEquals("تم استلام طلبك، ورقم الطلب 7000001.", submit(screen));
        assertTrue(account(ACCOUNT).get("fixed").getAsBoolean());
        // The saved request carries group 508, the account, the description and the photo.
        // picture() reads the photo back as its width and height.
        JsonObject request = ComplaintsTest.saved();
        assertEquals("508", ComplaintsTest.field(request, "group"));
        assertEquals(ACCOUNT, ComplaintsTest.field(request, "account"));
        assertEquals("Fixed bill subscription", ComplaintsTest.field(request, "description"));
        assertEquals("64x48", ComplaintsTest.picture(ComplaintsTest.field(request, "photo")));

        // The account is now flagged "fixed", so a new lookup turns the submit button into the
        // Unsubscribe1 label.
        lookUp(screen, ACCOUNT);
        assertEquals(screen.getString(R.string.Unsubscribe1), shown(screen, R.id.btnSubmitComplaint));
        assertEquals("تم استلام طلبك، ورقم الطلب 7000002.", submit(screen));
        assertFalse(account(ACCOUNT).get("fixed").getAsBoolean());
        assertEquals("Fixed bill unsubscription", ComplaintsTest.field(ComplaintsTest.saved(), "description"));

        // NB_OpenList starts ComplaintsList and stores CatID 508 in GlobalData, presumably so the
        // list knows which group to show.
        tap(screen, "NB_OpenList");
        assertEquals(ComplaintsList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(508, new GlobalData(screen).getInt("CatID"));
    }

    /**
     * The server call is chosen by which views the lookup left visible and which option is
     * checked. A subscribed fixed account goes to CSTSaveFixedBillUnsbuscribe and a Tayseer
     * account goes to the Tayseer unsubscribe call. An unsubscribed account with only the
     * agreement checked gets InternalError, and choosing Tayseer as well sends
     * CSTSaveFixedBillTayseer.
     */
    @Test
    public void theVisibleViewsChooseTheFixedBillOperation() {
        account(ACCOUNT).addProperty("fixed", true);
        ComplaintFixedBillActivity screen = fixedBill();
        lookUp(screen, ACCOUNT);
        submit(screen);
        assertEquals(1, server.received("CSTSaveFixedBillUnsbuscribe").size());

        lookUp(screen, TAYSEER_ACCOUNT);
        assertEquals(screen.getString(R.string.Tayseer), shown(screen, R.id.txtFBAmountLbl));
        submit(screen);
        assertEquals(1, server.received("CSTSaveFixedBillTayseerUnsbuscribe").size());
        assertFalse(account(TAYSEER_ACCOUNT).get("tayseer").getAsBoolean());

        // The first submit cleared "fixed" on ACCOUNT, so this lookup now shows the agreement row
        // and the average amount.
        lookUp(screen, ACCOUNT);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chkAgreementLL).getVisibility());
        assertEquals("502.00", shown(screen, R.id.txtFBAmount));
        tap(screen, "AgreementChecked");
        // With the agreement checked but neither option chosen, no call is made and InternalError
        // is shown.
        assertEquals(screen.getString(R.string.InternalError), submit(screen));
        screen.findViewById(R.id.radTayseer).performClick();
        submit(screen);
        assertEquals(1, server.received("CSTSaveFixedBillTayseer").size());
        assertTrue(account(ACCOUNT).get("tayseer").getAsBoolean());
        // The counts confirm that each submit made exactly one call and that no plain fixed bill
        // subscription was sent.
        assertEquals(1, server.received("CSTSaveFixedBillUnsbuscribe").size());
        assertTrue(server.received("CSTSaveFixedBill").isEmpty());
    }

    /**
     * A lookup must rebuild the form rather than keep state from earlier lookups. After Tayseer
     * and back, the average amount label returns and the submit button stays invisible until an
     * option and the agreement are chosen again.
     */
    @Test
    public void aSecondLookupShowsTheSubscribeFormAsAFirstOneDoes() {
        ComplaintFixedBillActivity screen = fixedBill();
        lookUp(screen, ACCOUNT);
        tap(screen, "AgreementChecked");
        lookUp(screen, TAYSEER_ACCOUNT);
        lookUp(screen, ACCOUNT);
        assertEquals(screen.getString(R.string.complaints_average_amount), shown(screen, R.id.txtFBAmountLbl));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btnSubmitComplaint).getVisibility());

        screen.findViewById(R.id.radFxied).performClick();
        tap(screen, "AgreementChecked");
        submit(screen);
        assertEquals(1, server.received("CSTSaveFixedBill").size());
    }

    /**
     * Covers three refusals: an unregistered user, an unknown account and a SecCode that has been
     * changed. It also covers a list that turns out empty after filtering.
     */
    @Test
    public void refusalsOfTheFixedBillAndAnEmptyHtmlListShowTheirMessages() {
        // With Registered set to "0", OpenFixedBill starts nothing.
        new GlobalData(RuntimeEnvironment.getApplication()).setString("Registered", "0");
        BillServiceActivity bills = fromHome("OpenBill", BillServiceActivity.class);
        tap(bills, "OpenFixedBill");
        assertNull(shadowOf(bills).getNextStartedActivity());
        registered();

        ComplaintFixedBillActivity screen = fixedBill();
        // An unknown number raises an alert naming that number and leaves the details view
        // (recentView) invisible.
        lookUp(screen, "10000000000");
        assertEquals("رقم الحساب 10000000000 غير موجود.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.recentView).getVisibility());

        // After SecCode is overwritten, the server refuses the subscription with Notice_Message10.
        // The flag and the number of complaints stay unchanged.
        new GlobalData(screen).setString("SecCode", "111111");
        lookUp(screen, ACCOUNT);
        screen.findViewById(R.id.radFxied).performClick();
        tap(screen, "AgreementChecked");
        int kept = server.data().getAsJsonArray("complaints").size();
        assertEquals(screen.getString(R.string.Notice_Message10), submit(screen));
        assertFalse(account(ACCOUNT).get("fixed").getAsBoolean());
        assertEquals(kept, server.data().getAsJsonArray("complaints").size());

        // Removing through the iterator is needed to delete entries while walking the array. This
        // drops every group 200 complaint, so the bill list has nothing to show.
        for (Iterator<JsonElement> i = server.data().getAsJsonArray("complaints").iterator(); i.hasNext(); ) {
            if (i.next().getAsJsonObject().get("group").getAsString().equals("200")) {
                i.remove();
            }
        }
        // When the list is empty, a dialog with the no-reports message opens, and its negative
        // button finishes the list screen.
        Complaints bill = ComplaintsTest.fromMenu(R.id.btnBillComplaints);
        tap(bill, "NB_OpenList");
        ComplaintsCSTawasulList list = next(bill, ComplaintsCSTawasulList.class);
        AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("لا توجد لديك بلاغات من هذا النوع.", shadowOf(none).getMessage().toString());
        none.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(list.isFinishing());
    }

    /**
     * The general reports list asks for CatID 700 and renders the reply as HTML through
     * loadDataWithBaseURL. The WebView client handles its links: a mailto link with a request
     * number shows MyNotice_Adp_Message6, and a geo link starts an ACTION_VIEW intent for that
     * URI.
     */
    @Test
    public void theHtmlListOfGeneralReportsOpensItsPhotoAndLinksAndSwitchesLanguage() {
        Complaints report = ComplaintsTest.report();
        tap(report, "NB_OpenList");
        ComplaintsCSTawasulList list = next(report, ComplaintsCSTawasulList.class);
        assertEquals("700", server.received("CSTawasulList").get(0).text("CatID"));
        WebView web = web(list);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<html lang=\"ar\""));
        assertTrue(page.contains("<td>6000005</td>") && page.contains("<td>مكتملة</td>"));
        assertTrue(page.contains("href=\"mailto:6000005\""));

        ShadowToast.reset();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:6000005"));
        idle();
        assertEquals(list.getString(R.string.MyNotice_Adp_Message6), ShadowToast.getTextOfLatestToast());
        assertTrue(page.contains("href=\"geo:21.5433,39.1728\""));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "geo:21.5433,39.1728"));
        Intent outside = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("geo:21.5433,39.1728"), outside.getData());

        // NB_OpenLang sends a second CSTawasulList request with Language EN and reloads the page,
        // with English status text.
        tap(list, "NB_OpenLang");
        assertEquals("EN", server.received("CSTawasulList").get(1).text("Language"));
        page = shadowOf(web(list)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<html lang=\"en\"") && page.contains("<td>Completed</td>"));

        // Sharing wraps a PNG send intent in a chooser.
        tap(list, "NB_OpenShare");
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }
}
