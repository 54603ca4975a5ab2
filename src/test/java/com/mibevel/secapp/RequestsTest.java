/*
 * Tests of the electric service request screen: a typed or spoken request number is checked
 * locally, sent as BSReqStatus2, and a known one opens BSReqStatusActivity, whose WebView HTML is
 * inspected. Numbers that succeed join a recent list kept through RecentRequestsHandler and
 * MyRequestsHandler, where they can be inquired again, shared, renamed or deleted. The status
 * page's link handling, ElectricRequestStatus's extras and the help tour are covered too. Helpers
 * chain as requestScreen, then inquire, then next, then page, and a fresh screen is opened
 * whenever the test needs to see what earlier steps stored.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mibevel.secapp.mynumbers.MyRequestsHandler;
import com.mibevel.secapp.mynumbers.RecentRequestsHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class RequestsTest extends AppTestBase {

    private static ElectricServiceRequestActivity requestScreen() {
        // A new screen on each call, so its recent list shows whatever earlier inquiries and edits
        // stored.
        return fromHome("OpenRequests", ElectricServiceRequestActivity.class);
    }

    private static void inquire(ElectricServiceRequestActivity screen, String number) {
        ((EditText) screen.findViewById(R.id.requestNumberTextField)).setText(number);
        screen.findViewById(R.id.inquireButton).performClick();
        // Idle so the service reply is handled before the caller looks for a toast, an alert or
        // the next activity.
        idle();
    }

    private static BSReqStatusActivity statusPage(String number) {
        ElectricServiceRequestActivity screen = requestScreen();
        inquire(screen, number);
        return next(screen, BSReqStatusActivity.class);
    }

    private static String page(BSReqStatusActivity page) {
        // The HTML last passed to loadDataWithBaseURL, as recorded by the WebView's shadow; only
        // its data part is returned.
        return shadowOf((WebView) page.findViewById(R.id.infoWebView)).getLastLoadDataWithBaseURL().data;
    }

    private static ArrayList<String> recent(Activity screen) {
        ArrayList<String> numbers = new ArrayList<>();
        ListView list = screen.findViewById(R.id.listViewRecent);
        // Reads the laid-out rows, not the adapter, as "number name"; an entry with no name keeps
        // a trailing space, e.g. "71234567890 ".
        for (int i = 0; i < list.getChildCount(); i++) {
            numbers.add(((TextView) list.getChildAt(i).findViewById(R.id.account)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText());
        }
        return numbers;
    }

    @Test
    public void aRequestNumberOpensItsOwnStatusPage() {
        String html = page(statusPage("71234567890"));

        // The page is built from the service reply: rows with the request number, customer name
        // and status, plus a history row.
        assertTrue(html.contains("<td>رقم الطلب</td><td>71234567890</td>"));
        assertTrue(html.contains("<td>اسم العميل</td><td>خالد سعد العتيبي</td>"));
        assertTrue(html.contains("<td>الحالة</td><td>تمت جدولة تركيب العداد</td>"));
        assertTrue(html.contains("<td>2026-10-12</td><td>تم الكشف الميداني</td>"));
        // The request sends woArea "2" and AreaNO "0" for this eleven-digit number, and the number
        // then appears in the recent list with no name.
        assertEquals("2", server.received("BSReqStatus2").get(0).text("woArea"));
        assertEquals("0", server.received("BSReqStatus2").get(0).text("AreaNO"));
        assertEquals(Arrays.asList("71234567890 "), recent(requestScreen()));
    }

    @Test
    public void aShortNumberIsRefusedWithoutACallAndAnUnknownOneGetsTheServicesMessage() {
        ElectricServiceRequestActivity screen = requestScreen();
        // Empty, seven digits, and seven digits plus a letter are each refused with
        // InvalidRequestNumber, and none of them reaches the service.
        for (String typed : new String[]{"", "1234567", "1234567a"}) {
            ShadowToast.reset();
            inquire(screen, typed);
            assertEquals(screen.getString(R.string.InvalidRequestNumber), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.received("BSReqStatus2").isEmpty());

        // Eight digits pass the local check, so the call is made; the service's not-found message
        // is shown in an alert, no page opens, and nothing is added to recent.
        inquire(screen, "99999999");
        assertEquals("رقم الطلب 99999999 غير موجود.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(new RecentRequestsHandler(screen).getRecentRequests().isEmpty());

        inquire(screen, "81234567");
        assertTrue(page(next(screen, BSReqStatusActivity.class)).contains("<td>اسم العميل</td><td>نورة فهد الدوسري</td>"));
    }

    @Test
    public void aRecentRequestIsInquiredAgainAndShared() {
        statusPage("81234567");
        statusPage("71234567890");
        ElectricServiceRequestActivity screen = requestScreen();
        // Newest first: the number inquired last is listed at position 0.
        assertEquals(Arrays.asList("71234567890 ", "81234567 "), recent(screen));

        ListView list = screen.findViewById(R.id.listViewRecent);
        // Clicking row 1 inquires the older number again, bringing the call count to three.
        list.performItemClick(list.getChildAt(1), 1, 1);
        idle();
        assertTrue(page(next(screen, BSReqStatusActivity.class)).contains("<td>رقم الطلب</td><td>81234567</td>"));
        assertEquals(3, server.received("BSReqStatus2").size());

        screen.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Shared via a chooser whose EXTRA_INTENT holds the text: the title, then each row's
        // "number name" followed by " \n\r ", then the link string; with two unnamed rows this
        // gives "title 71234567890  \n\r 81234567  \n\r link".
        assertEquals(screen.getString(R.string.ElectricServiceRequests) + " 71234567890 \n\r 81234567 \n\r "
                + screen.getString(R.string.TellaFriendLink), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRecentRequestIsRenamedAndDeletedAfterConfirming() {
        statusPage("71234567890");
        ElectricServiceRequestActivity screen = requestScreen();
        ListView list = screen.findViewById(R.id.listViewRecent);
        // The row's update button opens UpdateNamesActivity showing the number; saving finishes
        // it, and the name is stored as the request's description.
        list.getChildAt(0).findViewById(R.id.updateBtn).performClick();
        UpdateNamesActivity names = next(screen, UpdateNamesActivity.class);
        assertEquals("71234567890", ((TextView) names.findViewById(R.id.NumberLabel)).getText().toString());
        ((EditText) names.findViewById(R.id.nameTextField)).setText("Farm meter");
        names.findViewById(R.id.saveButton).performClick();
        assertTrue(names.isFinishing());

        screen = requestScreen();
        assertEquals(Arrays.asList("71234567890 Farm meter"), recent(screen));
        assertEquals("Farm meter", new MyRequestsHandler(screen).getRequestByNumber("71234567890").getRequestDescription());
        list = screen.findViewById(R.id.listViewRecent);
        // Delete first asks to confirm with confirmDelete; only the positive button empties both
        // the adapter and the stored recent list.
        list.getChildAt(0).findViewById(R.id.delBtn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.confirmDelete), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(new RecentRequestsHandler(screen).getRecentRequests().isEmpty());
    }

    @Test
    public void aSpokenNumberOfElevenDigitsIsInquiredAtOnceAShorterOneOnlyFillsTheField() {
        ElectricServiceRequestActivity screen = requestScreen();
        tap(screen, "OpenMic");
        // The mic launches speech recognition in Arabic; the result is handed back with the same
        // intent that was started.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals("ar-SA", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Spaces in the spoken text are dropped: eight digits only fill the field, while eleven
        // digits start the inquiry at once.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, said("8123 4567"));
        idle();
        assertEquals("81234567", ((EditText) screen.findViewById(R.id.requestNumberTextField)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, said("712 345 678 90"));
        idle();
        assertTrue(page(next(screen, BSReqStatusActivity.class)).contains("<td>رقم الطلب</td><td>71234567890</td>"));
    }

    private static Intent said(String words) {
        // Recognizers return a list of alternatives under EXTRA_RESULTS; a single phrase is enough
        // here.
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
    }

    @Test
    public void theStatusPageSharesTheRequestNumberFromItsMailLinkAndOpensOtherLinksOutside() {
        BSReqStatusActivity status = statusPage("71234567890");
        String html = page(status);
        assertTrue(html.contains("href=\"mailto:71234567890\""));
        assertTrue(html.contains("href=\"https://services.utility.example/requests?id=71234567890\""));
        WebView web = status.findViewById(R.id.infoWebView);

        // The page's client returns true for both links, so the WebView loads neither itself:
        // mailto becomes a share chooser carrying the request number, and the https link becomes
        // ACTION_VIEW with the same URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:71234567890"));
        Intent share = shadowOf(status).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("71234567890", share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://services.utility.example/requests?id=71234567890"));
        Intent view = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://services.utility.example/requests?id=71234567890", view.getDataString());
    }

    @Test
    public void theRequestStatusScreenShowsItsExtras() {
        // The customer name extra carries surrounding spaces, which the screen shows trimmed.
        ElectricRequestStatus screen = start(ElectricRequestStatus.class, new Intent()
                .putExtra("REQUEST_NO", "81234567").putExtra("CUSTOMER_NAME", " نورة فهد الدوسري ")
                .putExtra("REQUEST_STATUS", "مكتمل"));
        assertEquals("81234567", ((TextView) screen.findViewById(R.id.lblRequestNumber)).getText().toString());
        assertEquals("نورة فهد الدوسري", ((TextView) screen.findViewById(R.id.lblCustomerName)).getText().toString());
        assertEquals("مكتمل", ((TextView) screen.findViewById(R.id.lblRequestStatus)).getText().toString());
    }

    @Test
    public void theRequestScreenShowsItsHelpFromInfoWithTheRecentListsStepsWhenItHasOne() throws Exception {
        ElectricServiceRequestActivity screen = requestScreen();
        screen.findViewById(R.id.infoButton).performClick();
        // helpTour gives the ids the tour points at, in order; with an empty recent list only the
        // field and the button are covered, and one stored inquiry adds the list, update and
        // delete steps.
        assertEquals(Arrays.asList(R.id.requestNumberTextField, R.id.inquireButton), helpTour(screen));

        statusPage("81234567");
        screen = requestScreen();
        screen.findViewById(R.id.infoButton).performClick();
        assertEquals(Arrays.asList(R.id.requestNumberTextField, R.id.inquireButton, R.id.recentViewHelp,
                R.id.updateBtn, R.id.delBtn), helpTour(screen));
    }
}
