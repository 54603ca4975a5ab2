/*
 * Drives the complaint list screen under Robolectric against the server fixture, checking what
 * each group's list asks for and shows, and what rating, closing, photo, map and share do to the
 * rows and to the stored complaints. Every test starts registered, reaches the list through
 * ComplaintsTest.fromMenu or another form's list button, then reads rows by position and compares
 * them with the server's records through complaint(ticket). The click helper resets toasts and
 * runs idle() so dialogs and replies exist before asserts. Tests that point
 * GlobalSettings.SOAP_ADDRESS at an unreachable port put server.address() back before the next
 * send.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.standin.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My complaints (ComplaintsList): the lists of each group, rating, closing, photo, map and share. */
public class ComplaintListTest extends AppTestBase {

    /** Registered as the server's seed user, as the code dialog leaves it. */
    @Before
    public void registered() {
        registerAsSeedUser();
    }

    /** Home, complaint menu, the form of this button, its list button: the list. */
    static ComplaintsList myComplaints(int button) {
        // The form is opened from the complaints menu by the given button; its list button is
        // tapped by method name, and next returns the screen that tap started, typed as the list.
        Complaints form = ComplaintsTest.fromMenu(button);
        tap(form, "NB_OpenList");
        return next(form, ComplaintsList.class);
    }

    /**
     * getChildAt counts only rows the ListView has laid out, so a position past the visible height
     * gives null; this is why the four-row test asks for a tall screen.
     */
    static View row(ComplaintsList list, int position) {
        return ((ListView) list.findViewById(R.id.listView1)).getChildAt(position);
    }

    /**
     * The id must name a TextView in the row, or the cast throws.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String click(View row, int id) {
        // Toasts are cleared first so the returned text belongs to this click only, and is null if
        // the click showed none.
        ShadowToast.reset();
        row.findViewById(id).performClick();
        // idle() runs the work the click posted, such as a service reply, before the toast is
        // read.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static JsonObject complaint(String ticket) {
        // A linear scan of the server's stored complaints by ticket string.
        for (JsonElement e : server.data().getAsJsonArray("complaints")) {
            if (e.getAsJsonObject().get("ticket").getAsString().equals(ticket)) {
                return e.getAsJsonObject();
            }
        }
        // A ticket that matches nothing fails the test with the ticket as its message instead of
        // returning null.
        throw new AssertionError(ticket);
    }

    static int icon(View row) {
        // The resource id the rating button's background was built from, read through the
        // Robolectric shadow, so the icon can be compared by resource.
        return shadowOf(row.findViewById(R.id.Rateing).getBackground()).getCreatedFromResId();
    }

    @Test
    public void myAccountComplaintsListEachComplaintOfTheMobile() {
        ComplaintsList list = myComplaints(R.id.btnReconnectionAfterPayment);
        // The first CSGetComplaintsByID request carries the user's mobile and category 5 for this
        // menu button.
        Request asked = server.received("CSGetComplaintsByID").get(0);
        assertEquals("0551234567", asked.text("Mobile"));
        assertEquals("5", asked.text("CatID"));

        assertEquals(2, ((ListView) list.findViewById(R.id.listView1)).getCount());
        View first = row(list, 0);
        assertEquals("6000001", text(first, R.id.ComID));
        assertEquals("مكتملة", text(first, R.id.Statuse));
        assertEquals("شكوى على الحساب", text(first, R.id.Type));
        assertEquals("The bill amount is much higher than usual.", text(first, R.id.Detils));
        assertEquals("10012345678", text(first, R.id.Acount_T));
        assertEquals("6000002", text(row(list, 1), R.id.ComID));
    }

    @Test
    public void aCompletedComplaintIsRatedAndItsRowShowsTheRating() {
        ComplaintsList list = myComplaints(R.id.btnReconnectionAfterPayment);
        // Tapping rating on the completed first row opens the rating dialog; the toast of this tap
        // is not checked.
        click(row(list, 0), R.id.Rateing);
        Dialog rating = ShadowDialog.getLatestDialog();
        // Sending before any choice is refused with MyNotice_Message6; the dialog's content view
        // is passed so click can find the send button in it.
        assertEquals(list.getString(R.string.MyNotice_Message6), click(rating.findViewById(android.R.id.content), R.id.Send_Rating));
        rating.findViewById(R.id.f1).performClick();
        // Port 1 on the loopback address refuses the connection, so the send fails with
        // MyNotice_Message8; the real address is restored before the retry, which succeeds with
        // MyNotice_Message7.
        GlobalSettings.SOAP_ADDRESS = "http://127.0.0.1:1/service.asmx";
        assertEquals(list.getString(R.string.MyNotice_Message8), click(rating.findViewById(android.R.id.content), R.id.Send_Rating));
        GlobalSettings.SOAP_ADDRESS = server.address();
        assertEquals(list.getString(R.string.MyNotice_Message7), click(rating.findViewById(android.R.id.content), R.id.Send_Rating));

        // Choosing f1 is stored as rating 1, and the row then shows the like1 icon and a disabled
        // rating button.
        assertEquals(1, complaint("6000001").get("rating").getAsInt());
        assertEquals(R.drawable.like1, icon(row(list, 0)));
        assertFalse(row(list, 0).findViewById(R.id.Rateing).isEnabled());
    }

    @Test
    public void anOpenComplaintIsClosedForTheChosenReason() {
        ComplaintsList list = myComplaints(R.id.btnReconnectionAfterPayment);
        click(row(list, 1), R.id.close_Complaint);
        Dialog close = ShadowDialog.getLatestDialog();
        Spinner reasons = close.findViewById(R.id.closelist);
        // Collects every spinner item so the prompt, first, and the three reasons can be compared
        // as one list.
        List<Object> offered = new ArrayList<>();
        for (int i = 0; i < reasons.getCount(); i++) {
            offered.add(reasons.getItemAtPosition(i));
        }
        assertEquals(Arrays.asList(list.getString(R.string.MyNotice_Adp_Message1), "تم حل المشكلة", "قدمت البلاغ بالخطأ", "لم أعد بحاجة إليه"), offered);
        // With the prompt still selected, closing is refused with MyNotice_Adp_Message4.
        assertEquals(list.getString(R.string.MyNotice_Adp_Message4), click(close.findViewById(android.R.id.content), R.id.closeCom1));

        // Position 2 is the second reason after the prompt, which the server records as
        // close_reason "32"; the row's status and close button update without reloading the list.
        reasons.setSelection(2);
        assertEquals(list.getString(R.string.MyNotice_Adp_Message2), click(close.findViewById(android.R.id.content), R.id.closeCom1));
        assertEquals("closed", complaint("6000002").get("status").getAsString());
        assertEquals("32", complaint("6000002").get("close_reason").getAsString());
        assertEquals(list.getString(R.string.MyNotice_Message9), text(row(list, 1), R.id.Statuse));
        assertFalse(row(list, 1).findViewById(R.id.close_Complaint).isEnabled());
    }

    /** The photo is asked of the company's image host, which can't be reached here. */
    @Test
    public void aComplaintsPhotoThatCannotBeFetchedIsReportedMissing() {
        ComplaintsList list = myComplaints(R.id.btnDisconectionComplaints);
        assertEquals("6000003", text(row(list, 0), R.id.ComID));
        // The photo cannot be fetched, so a toast reports it missing and the latest dialog holds
        // no imageviwe view.
        assertEquals(list.getString(R.string.MyNotice_Adp_Message6), click(row(list, 0), R.id.show_Not));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.imageviwe));
    }

    /** A complaint without a location opens no map. */
    @Test
    public void aComplaintsLocationIsMarkedOnTheMap() {
        // Blanking the second complaint's location before the list loads makes its map button do
        // nothing, so the list must stay open.
        complaint("6000002").addProperty("location", "");
        ComplaintsList list = myComplaints(R.id.btnReconnectionAfterPayment);
        click(row(list, 1), R.id.loc_btn);
        assertFalse(list.isFinishing());
        click(row(list, 0), R.id.loc_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) list.getFragmentManager().findFragmentById(R.id.mapshow)).getMapAsync(m -> map[0] = m);
        assertEquals(1, map[0].getMarkers().size());
        // The one marker and the camera target both sit at the first complaint's stored point.
        assertEquals(new LatLng(24.7136, 46.6753), map[0].getMarkers().get(0).getPosition());
        assertEquals(new LatLng(24.7136, 46.6753), map[0].getCameraTarget());
    }

    @Test
    public void theListIsShared() {
        ComplaintsList list = myComplaints(R.id.btnReconnectionAfterPayment);
        tap(list, "NB_OpenShare");
        // Sharing starts a chooser whose wrapped intent carries a PNG.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void theFixedBillScreenListsItsRequests() {
        ComplaintFixedBillActivity fixedBill = start(ComplaintFixedBillActivity.class);
        tap(fixedBill, "NB_OpenList");
        ComplaintsList list = next(fixedBill, ComplaintsList.class);
        // This screen uses CSTGetComplaintsByMobile, whose parameters are MobileNo and CatID 508
        // rather than Mobile and CatID.
        Request asked = server.received("CSTGetComplaintsByMobile").get(0);
        assertEquals("0551234567", asked.text("MobileNo"));
        assertEquals("508", asked.text("CatID"));
        // The title view is looked up from the window's decor view, not from the list.
        assertEquals(list.getString(R.string.fixed_bill_tayseer), text(list.getWindow().getDecorView(), R.id.titleTextView));

        View first = row(list, 0);
        assertEquals("6000007", text(first, R.id.ComID));
        assertEquals("مكتملة", text(first, R.id.Statuse));
        assertEquals("الفاتورة الثابتة", text(first, R.id.Type));
        assertEquals("Fixed bill subscription", text(first, R.id.Detils));
        assertEquals("6000008", text(row(list, 1), R.id.ComID));
    }

    /** Statuses are compared with the app's (English) names: closed and cancelled can't be closed; only unrated completed or closed ones rated. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void whichComplaintsCanBeRatedOrClosed() {
        // The English language preference is written before the list opens so statuses read in
        // English; the h1000dp qualifier makes the screen tall enough for all four rows to be laid
        // out.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("language", "en").commit();
        ComplaintsList list = myComplaints(R.id.btnDisconectionComplaints);
        View open = row(list, 0), closed = row(list, 1), cancelled = row(list, 2), rated = row(list, 3);
        assertEquals(Arrays.asList("Open", "Closed", "Cancelled", "Completed"), Arrays.asList(text(open, R.id.Statuse),
                text(closed, R.id.Statuse), text(cancelled, R.id.Statuse), text(rated, R.id.Statuse)));
        assertTrue(open.findViewById(R.id.close_Complaint).isEnabled());
        assertFalse(closed.findViewById(R.id.close_Complaint).isEnabled());
        assertFalse(cancelled.findViewById(R.id.close_Complaint).isEnabled());
        // A completed complaint can still be closed; its like2 icon shows it already has a rating.
        assertTrue(rated.findViewById(R.id.close_Complaint).isEnabled());
        assertEquals(R.drawable.like2, icon(rated));

        String refused = list.getString(R.string.Rating_Message);
        // Open, cancelled and already rated complaints each answer the rating tap with the same
        // Rating_Message toast.
        assertEquals(refused, click(open, R.id.Rateing));
        assertEquals(refused, click(cancelled, R.id.Rateing));
        assertEquals(refused, click(rated, R.id.Rateing));
        // The latest dialog is kept so the closed row's tap can be shown to open a new one that
        // holds the send button.
        Dialog before = ShadowDialog.getLatestDialog();
        click(closed, R.id.Rateing);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.Send_Rating) != null);
    }

    /** The other groups' rows (Tawasul's columns) by CSGetComplainsTawasul; a group without complaints closes the list. */
    @Test
    public void otherGroupsAreReadAsTawasulRowsAndNoComplaintsClosesTheList() {
        ComplaintsMIMO mimo = start(ComplaintsMIMO.class);
        // NB_OpenList is called directly with a null view.
        mimo.NB_OpenList(null);
        ComplaintsList list = next(mimo, ComplaintsList.class);
        // Category "20" is sent as Category to CSGetComplainsTawasul, and its rows map Tawasul's
        // columns onto the same row views.
        assertEquals("20", server.received("CSGetComplainsTawasul").get(0).text("Category"));
        assertEquals(2, ((ListView) list.findViewById(R.id.listView1)).getCount());
        assertEquals(Arrays.asList("6000012", "مفتوحة", "عداد متوقف", "The meter display is blank."), Arrays.asList(
                text(row(list, 0), R.id.ComID), text(row(list, 0), R.id.Statuse), text(row(list, 0), R.id.Type), text(row(list, 0), R.id.Detils)));

        // A stored mobile with no complaints makes the list show MyNotice_Message1, and its
        // negative button finishes the list.
        new GlobalData(RuntimeEnvironment.getApplication()).setString("Mobile", "0559876543");
        ComplaintsList none = myComplaints(R.id.btnReconnectionAfterPayment);
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(none.getString(R.string.MyNotice_Message1), shadowOf(message).getMessage().toString());
        message.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(none.isFinishing());
    }
}
