/*
 * Robolectric tests for the recent and saved account and request lists. Looking up a bill adds a
 * recent account on the inquiry screen; naming a row in UpdateNamesActivity saves it into My
 * Numbers through MyAccountsHandler or MyRequestsHandler. rows() reads listViewRecent as "number
 * name"; tapRow(), rename() and deleteConfirmed() drive the row actions; saved() writes a record
 * straight into a store without the UI. Tests check order and de-duplication of recent rows, how
 * names and deletions in one list show in the other, the shared text formats, and the help tours.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mibevel.secapp.mynumbers.MyAccountsHandler;
import com.mibevel.secapp.mynumbers.MyRequestsHandler;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.RecentAccountsHandler;
import com.mibevel.secapp.mynumbers.RecentRequestsHandler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyNumbersTest extends AppTestBase {

    private static final String CC = "10012345678";
    private static final String PLAIN = "10087654321";

    /** The CC account opens only for its registered mobile: this device has it. */
    @Before
    public void registeredMobile() {
        registerAsSeedUser();
    }


    private static Activity myNumbers(String handler) {
        MyNumbersActivity hub = fromHome("OpenMyNumbers", MyNumbersActivity.class);
        tap(hub, handler);
        // The handler name is also the tap target; "myAccounts" expects MyAccountsActivity and any
        // other name expects MyRequestsActivity.
        Class<? extends Activity> list = "myAccounts".equals(handler) ? MyAccountsActivity.class : MyRequestsActivity.class;
        // An empty list still starts its own activity first and only then forwards elsewhere, so
        // next() still finds it.
        return next(hub, list);
    }

    /** "number name" of each row the screen's list shows. */
    private static List<String> rows(Activity screen) {
        List<String> rows = new ArrayList<>();
        ListView list = screen.findViewById(R.id.listViewRecent);
        // Only rows the list has laid out as child views are read; an unnamed row has an empty
        // name, giving a trailing space such as "10087654321 ".
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.account)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText());
        }
        return rows;
    }

    private static void tapRow(Activity screen, int row, int button) {
        ListView list = screen.findViewById(R.id.listViewRecent);
        // 0 means a tap on the row itself; any other value is the id of a view inside the row,
        // which works because resource ids are never 0.
        if (button == 0) {
            // Row position and row id are both passed as the row index.
            list.performItemClick(list.getChildAt(row), row, row);
        } else {
            list.getChildAt(row).findViewById(button).performClick();
        }
        // Runs the work the tap posted, such as starting the next activity or showing the dialog.
        idle();
    }

    private static void rename(Activity screen, int row, String name) {
        tapRow(screen, row, R.id.updateBtn);
        // After saving, the caller opens the list again to see the new name; the screen passed in
        // is not refreshed here.
        UpdateNamesActivity names = next(screen, UpdateNamesActivity.class);
        ((EditText) names.findViewById(R.id.nameTextField)).setText(name);
        names.findViewById(R.id.saveButton).performClick();
    }

    private static void deleteConfirmed(Activity screen, int row) {
        tapRow(screen, row, R.id.delBtn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Checks that the dialog really asks to confirm the delete before its positive button is
        // pressed; nothing is deleted without that press.
        assertEquals(screen.getString(R.string.confirmDelete), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String shared(Activity screen) {
        screen.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The share button starts a chooser; the text is read from the share intent wrapped inside
        // it.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Writes a number and name straight into the saved-requests store when request is true,
     * otherwise into the saved-accounts store.
     */
    private static void saved(String number, String name, boolean request) {
        NumberDao dao = new NumberDao();
        dao.setRequestNumber(number);
        dao.setRequestDescription(name);
        if (request) {
            new MyRequestsHandler(RuntimeEnvironment.getApplication()).addMyRequest(dao);
        } else {
            new MyAccountsHandler(RuntimeEnvironment.getApplication()).addMyAccount(dao);
        }
    }

    @Test
    public void lookedUpAccountsAreListedLookedUpAgainFromTheListAndShared() {
        openAccount(PLAIN);
        openAccount(CC);
        BillServiceActivity screen = inquiryScreen();
        // The latest lookup comes first: CC was opened after PLAIN.
        assertEquals(Arrays.asList(CC + " ", PLAIN + " "), rows(screen));

        tapRow(screen, 1, 0);
        next(screen, BillMenuActivity.class);
        // Index 2 because the two openAccount calls already made the first two bill-details
        // requests.
        assertEquals(PLAIN, server.received("BSBillDetails2").get(2).text("AccountNumber"));

        // The inquiry screen's share text starts with the BillServices title, then each number
        // with its empty name followed by " \n\r ", then the link text.
        assertEquals(screen.getString(R.string.BillServices) + " " + CC + " \n\r " + PLAIN + " \n\r " + screen.getString(R.string.TellaFriendLink),
                shared(screen));
    }

    @Test
    public void aRecentAccountIsNamedIntoMyNumbersAndDeletedAfterConfirming() {
        openAccount(PLAIN);
        BillServiceActivity screen = inquiryScreen();
        // Naming a recent account also saves it into My Numbers, as the check on MyAccountsHandler
        // shows.
        rename(screen, 0, "Home");

        screen = inquiryScreen();
        assertEquals(Arrays.asList(PLAIN + " Home"), rows(screen));
        assertEquals("Home", new MyAccountsHandler(screen).getAccountByNumber(PLAIN).getRequestDescription());

        deleteConfirmed(screen, 0);
        // The row disappears from the open screen at once, and stays gone when the screen is
        // opened again.
        assertEquals(0, ((ListView) screen.findViewById(R.id.listViewRecent)).getAdapter().getCount());
        assertEquals(Arrays.asList(), rows(inquiryScreen()));
    }

    @Test
    public void emptyMyNumbersListsGoToTheirInquiryScreens() {
        Activity accounts = myNumbers("myAccounts");
        // An empty list finishes itself and forwards to the matching inquiry screen: bills for
        // accounts, service requests for requests.
        assertTrue(accounts.isFinishing());
        next(accounts, BillServiceActivity.class);

        Activity requests = myNumbers("myRequests");
        assertTrue(requests.isFinishing());
        next(requests, ElectricServiceRequestActivity.class);
    }

    @Test
    public void aSavedAccountIsInquiredRenamedSharedAndDeleted() {
        saved(PLAIN, "Office", false);
        Activity accounts = myNumbers("myAccounts");
        assertEquals(Arrays.asList(PLAIN + " Office"), rows(accounts));
        new RecentAccountsHandler(accounts).deleteRecentAccount(PLAIN); // saved, but no longer among the recent ones
        tapRow(accounts, 0, R.id.updateBtn);
        // The name screen starts prefilled with the stored name.
        assertEquals("Office", ((EditText) next(accounts, UpdateNamesActivity.class).findViewById(R.id.nameTextField)).getText().toString());

        // Tapping a saved account opens the bill inquiry screen, which goes on to the bill menu by
        // itself.
        tapRow(accounts, 0, 0);
        BillServiceActivity inquiry = next(accounts, BillServiceActivity.class);
        next(inquiry, BillMenuActivity.class);
        // Index 0: this is the only bill-details request in this test.
        assertEquals(PLAIN, server.received("BSBillDetails2").get(0).text("AccountNumber"));

        tapRow(accounts, 0, R.id.updateBtn);
        UpdateNamesActivity names = next(accounts, UpdateNamesActivity.class);
        assertEquals(PLAIN, ((TextView) names.findViewById(R.id.NumberLabel)).getText().toString());
        assertEquals("Office", ((EditText) names.findViewById(R.id.nameTextField)).getText().toString());
        ((EditText) names.findViewById(R.id.nameTextField)).setText("Shop");
        names.findViewById(R.id.saveButton).performClick();

        accounts = myNumbers("myAccounts");
        assertEquals(Arrays.asList(PLAIN + " Shop"), rows(accounts));
        // Saved accounts share as "number name \n\r link", without the title prefix used on the
        // inquiry screen.
        assertEquals(PLAIN + " Shop \n\r " + accounts.getString(R.string.TellaFriendLink), shared(accounts));

        deleteConfirmed(accounts, 0);
        assertEquals(0, ((ListView) accounts.findViewById(R.id.listViewRecent)).getAdapter().getCount());
        // The delete also removes the record from the store, not only from the list.
        assertNull(new MyAccountsHandler(accounts).getAccountByNumber(PLAIN));
    }

    @Test
    public void aSavedRequestIsInquiredSharedAndDeleted() {
        saved("81234567", "Breaker", true);
        Activity requests = myNumbers("myRequests");
        assertEquals(Arrays.asList("81234567 Breaker"), rows(requests));
        new RecentRequestsHandler(requests).deleteRecentRequest("81234567");
        tapRow(requests, 0, R.id.updateBtn);
        assertEquals("Breaker", ((EditText) next(requests, UpdateNamesActivity.class).findViewById(R.id.nameTextField)).getText().toString());

        tapRow(requests, 0, 0);
        // A saved request goes through the request inquiry screen to the status screen, and the
        // server receives the number as RId.
        ElectricServiceRequestActivity inquiry = next(requests, ElectricServiceRequestActivity.class);
        next(inquiry, BSReqStatusActivity.class);
        assertEquals("81234567", server.received("BSReqStatus2").get(0).text("RId"));

        // Requests share in a third format: "number name\n\r \n\r link".
        assertEquals("81234567 Breaker\n\r \n\r " + requests.getString(R.string.TellaFriendLink), shared(requests));

        deleteConfirmed(requests, 0);
        assertNull(new MyRequestsHandler(requests).getRequestByNumber("81234567"));
    }

    @Test
    public void theRecentListPutsTheLatestFirstOnceAndKeepsItsNamesInStepWithMyNumbers() {
        openAccount(PLAIN);
        openAccount(CC);
        openAccount(PLAIN);
        BillServiceActivity screen = inquiryScreen();
        // Looking PLAIN up again moves it to the front instead of adding a second row.
        assertEquals(Arrays.asList(PLAIN + " ", CC + " "), rows(screen));

        rename(screen, 1, "Home");
        // Naming CC, the second row, also moves it to the front of the recent list and saves it
        // into My Numbers.
        assertEquals(Arrays.asList(CC + " Home", PLAIN + " "), rows(inquiryScreen()));
        assertEquals(Arrays.asList(CC + " Home"), rows(myNumbers("myAccounts")));

        deleteConfirmed(inquiryScreen(), 0);
        // Deleting a recent row leaves its saved entry in My Numbers.
        assertEquals(Arrays.asList(CC + " Home"), rows(myNumbers("myAccounts")));
        openAccount(CC);
        // Looking CC up again brings it back to the front with its saved name.
        assertEquals(Arrays.asList(CC + " Home", PLAIN + " "), rows(inquiryScreen()));

        rename(myNumbers("myAccounts"), 0, "Farm");
        // A rename in My Numbers shows in the recent list too.
        assertEquals(Arrays.asList(CC + " Farm", PLAIN + " "), rows(inquiryScreen()));
        deleteConfirmed(myNumbers("myAccounts"), 0);
        // Deleting from My Numbers clears the name in the recent list but keeps the row.
        assertEquals(Arrays.asList(CC + " ", PLAIN + " "), rows(inquiryScreen()));
    }

    @Test
    public void theInquiryScreenWithRecentAccountsShowsItsListInTheHelpFromInfo() throws Exception {
        openAccount(PLAIN);
        BillServiceActivity screen = inquiryScreen();
        // No tour is pending on this visit; only the info button starts it.
        assertTrue(helpTour(screen).isEmpty());
        tap(screen, "NB_OpenInfo");
        // The tour visits the input, the inquire button, the recent list and then a row's update
        // and delete buttons, in that order.
        assertEquals(Arrays.asList(R.id.accountNumberTextField, R.id.inquireButton, R.id.recentViewHelp,
                R.id.updateBtn, R.id.delBtn), helpTour(screen));
    }

    @Test
    public void theNameScreenShowsItsHelpOnTheFirstVisitOfEachKind() throws Exception {
        openAccount(PLAIN);
        tapRow(inquiryScreen(), 0, R.id.updateBtn);
        List<Integer> tour = Arrays.asList(R.id.nameTextField, R.id.saveButton);
        BillServiceActivity screen = inquiryScreen();
        assertEquals(tour, helpTour(next(screen, UpdateNamesActivity.class)));
        tapRow(screen, 0, R.id.updateBtn);
        // Opening the name screen a second time from the account side shows no tour.
        assertTrue(helpTour(next(screen, UpdateNamesActivity.class)).isEmpty());

        saved("81234567", "Breaker", true);
        Activity requests = myNumbers("myRequests");
        tapRow(requests, 0, R.id.updateBtn);
        // A request's name screen counts as a new kind, so the tour shows again on its first
        // visit.
        assertEquals(tour, helpTour(next(requests, UpdateNamesActivity.class)));
    }
}
