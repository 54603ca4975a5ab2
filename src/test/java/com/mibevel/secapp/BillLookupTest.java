/*
 * Tests lookups on the inquiry screen. A known number opens its menu and goes into the recent
 * accounts list. An unknown number shows the server's message. Malformed numbers are refused
 * before any call is made. A CC account opens only when the stored mobile matches. The help tour
 * shows on the first visit only.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.mibevel.secapp.mynumbers.RecentAccountsHandler;
import com.mibevel.secapp.utils.GlobalData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BillLookupTest extends AppTestBase {


    /**
     * Types into the field and taps; the lookup has finished when this returns.
     */
    private void inquire(BillServiceActivity screen, String accountNumber) {
        ((EditText) screen.findViewById(R.id.accountNumberTextField)).setText(accountNumber);
        tap(screen, "OpenBillInquiry");
    }

    @Test
    public void lookingUpAnAccountOpensItsMenu() {
        BillServiceActivity screen = inquiryScreen();
        inquire(screen, "10087654321");

        BillMenuActivity menu = next(screen, BillMenuActivity.class);
        assertEquals("10087654321", ((TextView) menu.findViewById(R.id.txtAccountNumber)).getText().toString());
        assertEquals("فاطمة صالح القحطاني", ((TextView) menu.findViewById(R.id.TextView04)).getText().toString());
        assertEquals("10087654321", server.received("BSBillDetails2").get(0).text("AccountNumber"));
        // After a successful lookup, the number is the first entry in the recent accounts list.
        assertEquals("10087654321",
                new RecentAccountsHandler(screen).getRecentAccounts().get(0).getRequestNumber());
    }

    @Test
    public void anUnknownAccountShowsTheServiceMessageAndNoMenu() {
        BillServiceActivity screen = inquiryScreen();
        inquire(screen, "19999999999");

        assertEquals("رقم الحساب 19999999999 غير موجود.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A failed lookup adds nothing to the recent accounts list.
        assertTrue(new RecentAccountsHandler(screen).getRecentAccounts().isEmpty());
    }

    @Test
    public void anAccountNumberThatIsNotElevenDigitsIsRefusedWithoutACall() {
        BillServiceActivity screen = inquiryScreen();
        for (String typed : new String[]{"", "1008765432", "1008765432a"}) {
            // Without this reset, the latest toast would still be the previous attempt's, and the
            // assertion could pass even when no toast was shown.
            ShadowToast.reset();
            inquire(screen, typed);
            assertEquals(screen.getString(R.string.InvalidAccountNumber), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.received("BSBillDetails2").isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aCcAccountOpensOnlyForItsRegisteredMobile() {
        // Whether the CC account opens depends on the stored Mobile. Changing it and retrying on
        // the same screen is enough to let the account through.
        GlobalData data = new GlobalData(org.robolectric.RuntimeEnvironment.getApplication());
        data.setString("Registered", "1");
        data.setString("Mobile", "0500000000");
        BillServiceActivity screen = inquiryScreen();
        inquire(screen, "10012345678");
        assertEquals(screen.getString(R.string.MobileDontMatchforCC),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        data.setString("Mobile", "0551234567");
        inquire(screen, "10012345678");
        next(screen, BillMenuActivity.class);
    }

    @Test
    public void theInquiryScreenShowsItsHelpOnTheFirstVisitOnly() throws Exception {
        // The first screen shows a non-empty tour; a second inquiry screen shows none.
        assertFalse(helpTour(inquiryScreen()).isEmpty());
        assertTrue(helpTour(inquiryScreen()).isEmpty());
    }

}
