/*
 * These tests cover the record screens reached from account 10087654321's bill menu: the bill PDF
 * and PDF archive, the history table, analytics charts, payments and tariff rates, plus how each
 * screen closes on a refusal or a failed call. Each test loads the account through `openAccount`
 * and then walks the screens with `tap` and `next` against the fake service. Checks look at files
 * in the public Downloads folder, the intents the screens start, view and chart contents, and the
 * requests `server` recorded. PDF actions need the storage permission granted first through
 * `grantStorage`; without it, the screen requests the permission and makes no call.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;


import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BillRecordsTest extends AppTestBase {

    /**
     * Every test and helper here works on this one account from the fake service's data.
     */
    private static final String ACCOUNT = "10087654321";

    /** Home, OpenBill, the account looked up: its menu. */
    private BillMenuActivity menu() {
        // Always loads the account afresh through `openAccount`, so each call starts from a new
        // menu screen.
        return openAccount(ACCOUNT);
    }

    /**
     * Taps the named handler on `from` and returns the screen of the expected class that the tap
     * started.
     */
    private static <T extends Activity> T open(Activity from, String handler, Class<T> screen) {
        tap(from, handler);
        return next(from, screen);
    }

    private static void grantStorage() {
        // Grants the permission at the application level, so a screen that checks it before
        // downloading goes straight on to its service call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static IBarDataSet bars(Activity screen, int chart) {
        // The first data set of the bar chart with the given id. Every chart checked here has one.
        return ((BarData) ((BarChart) screen.findViewById(chart)).getData()).getDataSetByIndex(0);
    }

    /**
     * The bars' Y values in entry order, so arrays can be compared with `assertArrayEquals`.
     */
    private static float[] values(IBarDataSet set) {
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = set.getEntryForIndex(i).getY();
        }
        return values;
    }

    /** The PDF viewer the app started for this account and document. */
    private static void assertPdfOpened(Activity screen, String document) {
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content://com.mibevel.secapp.fileprovider/download/" + ACCOUNT + "-" + document + ".pdf",
                view.getData().toString());
    }

    private static File downloaded(String document) {
        // The same file name in the public Downloads directory, which is where the PDF is written
        // before it is opened.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                ACCOUNT + "-" + document + ".pdf");
    }

    private static void assertShared(Activity screen) {
        // Sharing sends a PNG through a chooser, and the inner send intent is carried in
        // `EXTRA_INTENT`.
        tap(screen, "NB_OpenShare");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /** The screen shows this message and closes when it is acknowledged. */
    private static void assertClosesWith(Activity screen, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // The acknowledgement sits on the negative button, and `idle()` lets the screen's finish
        // run before `isFinishing` is checked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBillPdfIsSavedInDownloadsOpenedAndReopenedFromTheFile() throws Exception {
        grantStorage();
        BillDetailsActivity details = open(menu(), "OpenBillView", BillDetailsActivity.class);

        tap(details, "ViewBillOpenSendEmail");
        assertPdfOpened(details, "3002000003");
        // The file is read as ASCII text so that the PDF header, the trailer and the literal text
        // strings can be matched directly.
        String pdf = new String(Files.readAllBytes(downloaded("3002000003").toPath()), StandardCharsets.US_ASCII);
        assertTrue(pdf.startsWith("%PDF-1.4\n"));
        assertTrue(pdf.contains("(Account number: 10087654321) '"));
        assertTrue(pdf.contains("(Invoice number: 3002000003) '"));
        assertTrue(pdf.endsWith("%%EOF\n"));

        // The second tap opens the file that is already in Downloads, so the service still shows
        // only one document request.
        tap(details, "ViewBillOpenSendEmail");
        assertPdfOpened(details, "3002000003");
        assertEquals(1, server.received("BSBillListDocument").size());
        assertEquals("3002000003", server.received("BSBillListDocument").get(0).text("DocumentNumber"));
    }

    @Test
    public void theBillPdfAsksForStorageFirstAndShowsTheServicesRefusalOrInternalError() {
        BillDetailsActivity details = open(menu(), "OpenBillView", BillDetailsActivity.class);
        tap(details, "ViewBillOpenSendEmail");
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The request code for the storage request is 101.
        assertEquals(101, asked.requestCode);
        shadowOf(details).getNextStartedActivity(); // the system's permission prompt
        // The tap before the grant stops at the permission request and makes no service call.
        assertTrue(server.received("BSBillListDocument").isEmpty());

        grantStorage();
        // Dropping the newest bill from the fake data makes the service refuse the document
        // request with its own text, which the screen shows as an alert.
        account().getAsJsonArray("bills").remove(0);
        tap(details, "ViewBillOpenSendEmail");
        assertEquals("المستند 3002000003 غير موجود للحساب 10087654321.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Nothing listens on port 1, so the call fails and the screen shows InternalError.
        GlobalSettings.SOAP_ADDRESS = "http://127.0.0.1:1/service.asmx";
        tap(details, "ViewBillOpenSendEmail");
        assertEquals(details.getString(R.string.InternalError),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the failed call, no viewer is started and no file is left in Downloads.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertFalse(downloaded("3002000003").exists());
    }

    @Test
    public void thePdfArchiveListsEachDocumentAndATapOpensIt() {
        grantStorage();
        BillPDFHistoryActivity archive = open(menu(), "OpenBillPDFHistory", BillPDFHistoryActivity.class);

        ViewGroup list = archive.findViewById(R.id.llBillList);
        // One row per document, newest first: row 0 is the newest invoice and row 2 the oldest.
        assertEquals(3, list.getChildCount());
        assertEquals("2026-11-20", text(list.getChildAt(0), R.id.bl_dated));
        assertEquals("3002000003", text(list.getChildAt(0), R.id.bl_amount));
        assertEquals("3002000001", text(list.getChildAt(2), R.id.bl_amount));

        // Tapping the middle row downloads and opens that row's document, 3002000002.
        list.getChildAt(1).performClick();
        idle();
        assertPdfOpened(archive, "3002000002");
        assertTrue(downloaded("3002000002").exists());
    }

    @Test
    public void theHistoryShowsEachBillWithItsPaidStateAndTheAverage() {
        BillHistoryActivity history = open(menu(), "OpenBillHistory", BillHistoryActivity.class);

        ViewGroup table = history.findViewById(R.id.billHistoryTableLayout01);
        // The table lists bills newest first, and only a paid row shows its payment date and
        // status block.
        assertEquals(4, table.getChildCount()); // three bills and the closing empty row
        View unpaid = table.getChildAt(0);
        assertEquals("2026-11-20", text(unpaid, R.id.date));
        assertEquals("22140", text(unpaid, R.id.reading));
        assertEquals("980", text(unpaid, R.id.consumptionQty));
        assertEquals("196.00", text(unpaid, R.id.consumptionValue));
        assertEquals(View.GONE, unpaid.findViewById(R.id.ll_payment_date_status).getVisibility());
        View paid = table.getChildAt(1);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_payment_date_status).getVisibility());
        assertEquals("مسددة", text(paid, R.id.hPaymentStatus));
        // The paid status text is drawn in this fixed green.
        assertEquals(Color.parseColor("#2E7D32"), ((TextView) paid.findViewById(R.id.hPaymentStatus)).getCurrentTextColor());
        assertEquals("2026-11-02", text(paid, R.id.paymentDate));
        // The average is taken over the bills' amounts: (375 + 264 + 196) / 3 = 835 / 3 = 278.33,
        // shown with two decimals.
        assertEquals("278.33", ((TextView) history.findViewById(R.id.billAverageConsumption)).getText().toString());
        assertShared(history);
    }

    @Test
    public void analyticsChartsOneBarPerBillInAmountsOrUnits() {
        BillHistoryActivity history = open(menu(), "OpenBillHistory", BillHistoryActivity.class);
        BillAnalyticsActivity analytics = open(history, "OpenAnalytics", BillAnalyticsActivity.class);

        // Bars run oldest first, the reverse of the history table, so the newest bill's 196 comes
        // last.
        assertArrayEquals(new float[]{375f, 264f, 196f}, values(bars(analytics, R.id.barChart)), 0f);
        // The toggle switches the same bars from amounts to consumption units, and a second click
        // switches back.
        analytics.findViewById(R.id.toggle_charts).performClick();
        assertArrayEquals(new float[]{1875f, 1320f, 980f}, values(bars(analytics, R.id.barChart)), 0f);
        analytics.findViewById(R.id.toggle_charts).performClick();
        assertArrayEquals(new float[]{375f, 264f, 196f}, values(bars(analytics, R.id.barChart)), 0f);
    }

    @Test
    public void paymentsListEachPaidBillAndSkipTheUnpaidOne() {
        BillPaymentsActivity payments = open(menu(), "OpenBillPayments", BillPaymentsActivity.class);

        ViewGroup table = payments.findViewById(R.id.paymentDetailsTableLayout01);
        assertEquals(3, table.getChildCount()); // two payments and the closing empty row
        View first = table.getChildAt(0);
        // The unpaid newest bill is skipped, so the first row is the bill of 264.00, issued
        // 2026-10-21 and paid 2026-11-02.
        assertEquals("264.00", text(first, R.id.periodPay));
        assertEquals("2026-10-21", text(first, R.id.periodDate));
        assertEquals("2026-11-02", text(first, R.id.payDate));
        assertEquals("SADAD", text(first, R.id.payPlace));
        assertEquals("Al Rajhi Bank ATM", text(table.getChildAt(1), R.id.payPlace));
        assertShared(payments);
    }

    @Test
    public void tariffRatesShowTheConsumptionSlabGridAndCharts() {
        // Loading the menu makes the account current, which the rates screen then uses. The
        // failure tests show this through the not-found text naming this account.
        menu();
        BillTarrifRatesActivity rates = start(BillTarrifRatesActivity.class); // nothing in the app opens it

        GridView grid = rates.findViewById(R.id.gridView1);
        // With two columns, grid items 0 and 1 form the heading row, and each later pair is one
        // slab's consumption and its rate.
        assertEquals(2, grid.getNumColumns());
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("الاستهلاك (ك.و.س)", grid.getAdapter().getItem(0));
        assertEquals("980", grid.getAdapter().getItem(2));
        assertEquals("20", grid.getAdapter().getItem(3));
        // The first chart holds one stacked bar per slab segment. Consumption of 980 fits in the
        // first slab, so there is one segment.
        assertArrayEquals(new float[]{980f}, ((BarEntry) bars(rates, R.id.barChart1).getEntryForIndex(0)).getYVals(), 0f);
        // The second chart shows the history's consumption for each bill, oldest first.
        assertArrayEquals(new float[]{1875f, 1320f, 980f}, values(bars(rates, R.id.barChart2)), 0f);
        assertEquals(1, server.received("BSAccountHistoryNew").size());
    }

    @Test
    public void tariffRatesSplitConsumptionAboveTheFirstSlabAndReuseALoadedHistory() {
        // 7250 kWh exceeds the first slab of 6000, so the grid gains a second row: 6000 in the
        // first slab and 7250 − 6000 = 1250 in the next.
        account().getAsJsonArray("bills").get(0).getAsJsonObject().addProperty("consumption", 7250);
        // Opening history first loads the account history, which the rates screen then reuses
        // instead of asking again.
        open(menu(), "OpenBillHistory", BillHistoryActivity.class);
        BillTarrifRatesActivity rates = start(BillTarrifRatesActivity.class);

        GridView grid = rates.findViewById(R.id.gridView1);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("1250", grid.getAdapter().getItem(4));
        assertEquals("30", grid.getAdapter().getItem(5));
        assertArrayEquals(new float[]{6000f, 1250f}, ((BarEntry) bars(rates, R.id.barChart1).getEntryForIndex(0)).getYVals(), 0f);
        assertEquals(1, server.received("BSAccountHistoryNew").size());
    }

    /** Each record screen the menu opens closes with this message. */
    private static void assertRecordScreensCloseWith(BillMenuActivity menu, String message) {
        // Each record screen is opened from the same menu and must show the message, then finish
        // once it is acknowledged.
        assertClosesWith(open(menu, "OpenBillHistory", BillHistoryActivity.class), message);
        assertClosesWith(open(menu, "OpenBillPayments", BillPaymentsActivity.class), message);
        assertClosesWith(open(menu, "OpenBillPDFHistory", BillPDFHistoryActivity.class), message);
    }

    @Test
    public void recordScreensCloseWithTheServicesTextWhenItRefusesTheAccount() {
        BillMenuActivity menu = menu();
        // Removing the account after the menu has loaded makes every later record call come back
        // with the service's not-found text.
        server.data().getAsJsonArray("accounts").remove(account());
        assertRecordScreensCloseWith(menu, "رقم الحساب 10087654321 غير موجود.");
        // The rates screen, started directly, also closes with the service's text.
        assertClosesWith(start(BillTarrifRatesActivity.class), "رقم الحساب 10087654321 غير موجود.");
    }

    @Test
    public void recordScreensCloseWithInternalErrorWhenTheCallFails() {
        BillMenuActivity menu = menu();
        GlobalSettings.SOAP_ADDRESS = "http://127.0.0.1:1/service.asmx";
        assertRecordScreensCloseWith(menu, menu.getString(R.string.InternalError));
        assertClosesWith(start(BillTarrifRatesActivity.class), menu.getString(R.string.InternalError));
    }

    /**
     * Same lookup as in the other bill tests, fixed to ACCOUNT. It returns the live object, so
     * edits change later responses.
     */
    private static JsonObject account() {
        for (JsonElement e : server.data().getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(ACCOUNT)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(ACCOUNT);
    }
}
