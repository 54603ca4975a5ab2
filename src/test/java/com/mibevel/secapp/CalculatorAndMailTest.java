/*
 * These tests cover the screen that mails a bill and the consumption calculator. The mail screen
 * is started directly with the account and invoice numbers as intent extras. The tests check the
 * address validation toast, the send request, the record the fake service keeps in `bill_mails`,
 * the address offered on the next visit, the PDF action and the help tour. The calculator is
 * reached from the inquiry screen and filled through two spinners and two text fields. The tests
 * check the estimate screen's values, its slab grid and the parameters sent in
 * `BSGetSAPCalculation`, as well as missing input, a refusal by the service and the remote switch
 * that can turn the calculator off.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;

import java.util.Arrays;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CalculatorAndMailTest extends AppTestBase {

    private static final String ACCOUNT = "10087654321";

    /** Nothing in the app opens it: started as its declaration allows, with the bill's numbers. */
    private static BillSendByEmailActivity mailScreen(String invoice) {
        // The screen takes its bill from the `ACCOUNT_NUMBER` and `INVOICE_NUMBER` extras.
        Intent intent = new Intent().putExtra("ACCOUNT_NUMBER", ACCOUNT).putExtra("INVOICE_NUMBER", invoice);
        return start(BillSendByEmailActivity.class, intent);
    }

    private static void send(BillSendByEmailActivity screen, String email) {
        ((EditText) screen.findViewById(R.id.emailEditText)).setText(email);
        screen.findViewById(R.id.sendByEmailbutton).performClick();
        idle();
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }


    @Test
    public void aBillIsMailedAndTheAddressIsOfferedNextTime() {
        BillSendByEmailActivity screen = mailScreen("3002000002");
        send(screen, "fatimah@example.com");

        assertEquals("أُرسلت الفاتورة 3002000002 إلى fatimah@example.com.", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Acknowledging the success dialog closes the screen.
        assertTrue(screen.isFinishing());
        JsonObject mail = server.data().getAsJsonArray("bill_mails").get(0).getAsJsonObject();
        assertEquals(ACCOUNT, mail.get("account").getAsString());
        assertEquals("3002000002", mail.get("invoice").getAsString());
        assertEquals("fatimah@example.com", mail.get("email").getAsString());
        // A new mail screen for the same bill starts with the last address sent already filled in.
        assertEquals("fatimah@example.com",
                ((EditText) mailScreen("3002000002").findViewById(R.id.emailEditText)).getText().toString());
    }

    @Test
    public void anInvalidAddressIsRefusedWithoutACallAndAnUnknownBillGetsTheServicesText() {
        BillSendByEmailActivity screen = mailScreen("3002999999");
        // All three inputs are refused locally. The toast is reset before each one so that the
        // latest toast belongs to that attempt.
        for (String typed : new String[]{"", "fatimah@", "fatimah example.com"}) {
            ShadowToast.reset();
            send(screen, typed);
            assertEquals(screen.getString(R.string.InvalidMail), ShadowToast.getTextOfLatestToast());
        }
        // No invalid address reaches the service.
        assertTrue(server.received("BSSendEBillByMail").isEmpty());

        send(screen, "fatimah@example.com");
        // A valid address for an unknown invoice gets the service's refusal text.
        assertEquals("الفاتورة 3002999999 غير موجودة للحساب 10087654321.", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // After a refusal the screen stays open so the user can correct the bill or address, and
        // the service keeps no mail record.
        assertFalse(screen.isFinishing());
        assertEquals(0, server.data().getAsJsonArray("bill_mails").size());
    }

    @Test
    public void theMailScreenOpensTheLoadedBillsPdf() {
        // The PDF action needs a loaded account and the storage permission, so both are set up
        // before the tap.
        openAccount(ACCOUNT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BillSendByEmailActivity screen = mailScreen("3002000003");
        tap(screen, "OpenPDF");

        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content://com.mibevel.secapp.fileprovider/download/" + ACCOUNT + "-3002000003.pdf",
                view.getData().toString());
    }

    @Test
    public void theMailScreenShowsItsHelpOnTheFirstVisitOnlyAndFromInfo() throws Exception {
        // `helpTour` returns the ids of the views the help tour points at. The first visit shows
        // the tour, and later visits show none.
        assertFalse(helpTour(mailScreen("3002000003")).isEmpty());
        BillSendByEmailActivity again = mailScreen("3002000003");
        assertTrue(helpTour(again).isEmpty());
        again.findViewById(R.id.infoButton).performClick();
        // The info button replays the tour over the address field and then the send button.
        assertEquals(Arrays.asList(R.id.emailEditText, R.id.sendByEmailbutton), helpTour(again));
    }


    private static SAPEstimationActivity calculator() {
        // The calculator is reached only through the inquiry screen's calculator handler.
        BillServiceActivity inquiry = inquiryScreen();
        tap(inquiry, "OpenCalculator");
        return next(inquiry, SAPEstimationActivity.class);
    }

    private static void calculate(SAPEstimationActivity calculator, String consumption, String days) {
        ((EditText) calculator.findViewById(R.id.Count_Capacity)).setText(consumption);
        ((EditText) calculator.findViewById(R.id.Count_Days)).setText(days);
        // Fills the consumption and days fields, presses calculate and idles so that any request
        // and screen start complete.
        calculator.findViewById(R.id.SendDatatoCalc).performClick();
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theCalculatorEstimatesAProratedBillOverTheSlabsAndSharesIt() {
        SAPEstimationActivity calculator = calculator();
        Spinner categories = calculator.findViewById(R.id.Rate_Cat);
        Spinner breakers = calculator.findViewById(R.id.Breaker_Capacity);
        assertEquals(3, categories.getCount());
        assertEquals("سكني", categories.getItemAtPosition(0));
        assertEquals(4, breakers.getCount());
        assertEquals("100 أمبير", breakers.getItemAtPosition(1));

        categories.setSelection(0);
        breakers.setSelection(1);
        calculate(calculator, "7250", "15");
        SAPEstimationResultActivity result = next(calculator, SAPEstimationResultActivity.class);

        // 15 days: half a month, so the first slab ends at 3000 kWh and the rent of 15 is 7.50.
        assertEquals("7.50", text(result, R.id.CONSUMER_ADDRESS));
        assertEquals("1815.00", text(result, R.id.CONSUMER_NAME)); // 3000 x 0.18 + 4250 x 0.30
        // 1815.00 + 7.50 = 1822.50.
        assertEquals("1822.50", text(result, R.id.CONSUMPTION_QUANTITY_ALL_TOTAL));
        GridView grid = result.findViewById(R.id.CalcGridViwe);
        assertEquals(2, grid.getNumColumns());
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("الاستهلاك (ك.و.س)", grid.getAdapter().getItem(0));
        // Grid items 2–3 are the prorated first slab (3000 at 18), and items 4–5 are the remaining
        // 7250 − 3000 = 4250 at 30.
        assertEquals("3000", grid.getAdapter().getItem(2));
        assertEquals("18", grid.getAdapter().getItem(3));
        assertEquals("4250", grid.getAdapter().getItem(4));
        assertEquals("30", grid.getAdapter().getItem(5));
        // Spinner positions are sent one-based: category position 0 goes as "1" and breaker
        // position 1 as "2".
        assertEquals("1", server.received("BSGetSAPCalculation").get(0).text("Rate_Category"));
        assertEquals("2", server.received("BSGetSAPCalculation").get(0).text("Breaker_Capacity"));

        // The result screen shares as a PNG through a chooser, like the bill pages.
        tap(result, "NB_OpenShare");
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void eachMissingCalculatorInputIsAskedForWithoutACall() {
        SAPEstimationActivity calculator = calculator();
        // Each call supplies one more input, and the toast moves to the next message. The checks
        // therefore run in this order: category, breaker, consumption, days.
        calculate(calculator, "", "");
        assertEquals(calculator.getString(R.string.Calc_Message1), ShadowToast.getTextOfLatestToast());
        ((Spinner) calculator.findViewById(R.id.Rate_Cat)).setSelection(2);
        calculate(calculator, "", "");
        assertEquals(calculator.getString(R.string.Calc_Message2), ShadowToast.getTextOfLatestToast());
        ((Spinner) calculator.findViewById(R.id.Breaker_Capacity)).setSelection(3);
        calculate(calculator, "", "");
        assertEquals(calculator.getString(R.string.Calc_Message3), ShadowToast.getTextOfLatestToast());
        calculate(calculator, "900", "");
        assertEquals(calculator.getString(R.string.Calc_Message4), ShadowToast.getTextOfLatestToast());

        // No check that fails starts the result screen or calls the service.
        assertNull(shadowOf(calculator).getNextStartedActivity());
        assertTrue(server.received("BSGetSAPCalculation").isEmpty());
    }

    @Test
    public void anEstimateTheServiceRefusesClosesWithItsText() {
        SAPEstimationActivity calculator = calculator();
        ((Spinner) calculator.findViewById(R.id.Rate_Cat)).setSelection(1);
        ((Spinner) calculator.findViewById(R.id.Breaker_Capacity)).setSelection(0);
        // Zero days passes the local checks, so the request is sent and the result screen opens
        // before the service refuses it.
        calculate(calculator, "900", "0");
        SAPEstimationResultActivity result = next(calculator, SAPEstimationResultActivity.class);

        assertEquals("فئة التعرفة أو سعة القاطع أو عدد الأيام غير صحيح.", dialogMessage());
        // This refusal dialog is acknowledged with its positive button, and acknowledging it
        // closes the result screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(result.isFinishing());
    }

    @Test
    public void theCalculatorStaysClosedWhenRemoteConfigDisallowsIt() {
        BillServiceActivity inquiry = inquiryScreen();
        GlobalSettings.AllowSapCalculator = false; // allow_sap_calculator false
        // With the remote switch off, the tap only shows the ServiceNotAvailable toast and starts
        // nothing.
        tap(inquiry, "OpenCalculator");

        assertEquals(inquiry.getString(R.string.ServiceNotAvailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(inquiry).getNextStartedActivity());
    }
}
