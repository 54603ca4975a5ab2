/*
 * Robolectric tests of the registration flow, run against the test server: with no stored mobile,
 * Home's OpenContactUS shows a name-and-mobile dialog, sending it records a user (CSSaveUser), and
 * a code dialog then accepts only the code held in that user's server record. The tests also cover
 * the resend countdown, changing the mobile from Settings, a mobile the service already knows, the
 * complaints menu modes, and local refusals that make no call. register() drives the dialog up to
 * the send. registered() writes the stored values a finished registration leaves, so later tests
 * start as a registered device. user() reads the server-side record, which exists only once the
 * app has sent it or the server data already holds it.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibevel.secapp.utils.GlobalData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class RegistrationTest extends AppTestBase {

    private static GlobalData stored() {
        // A new GlobalData over the application context, used both to read what the app stored and
        // to seed values before a screen opens.
        return new GlobalData(RuntimeEnvironment.getApplication());
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The service's record of this mobile (whose code its SMS would carry). */
    private static JsonObject user(String mobile) {
        // Linear scan of the server's "users" array by mobile, where the first match wins; a
        // missing mobile fails the test instead of returning null, so callers can chain
        // get("code") directly.
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void press(Dialog dialog, int id) {
        // The idle afterwards lets whatever the click posted run, such as the server reply or the
        // next dialog, before the caller reads toasts, storage or the latest dialog.
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Home, OpenContactUS with no stored mobile: the register dialog, filled in and sent. */
    private static HomeActivity register(String name, String mobile) {
        // Relies on nothing being stored under Mobile, so OpenContactUS shows the register dialog;
        // with registered() seeded first, the same tap opens ComplaintsMenu instead.
        HomeActivity home = start(HomeActivity.class);
        tap(home, "OpenContactUS");
        // This is the register dialog only because it is the newest one shown; after the press
        // below the newest becomes the code dialog, which the tests fetch again themselves.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.Num1, name);
        type(dialog, R.id.Mobile, mobile);
        press(dialog, R.id.dialogButto);
        return home;
    }

    /** What the code dialog leaves behind once the right code is entered. */
    private static void registered(String name, String mobile) {
        // The same five values the first test asserts after the right code is entered, written
        // directly so no server round trip is needed.
        stored().setString("Name", name);
        stored().setString("Mobile", mobile);
        stored().setString("Registered", "1");
        stored().setString("Block", "0");
        stored().setInt("ComplaintRegisterEditActivity", 1);
    }

    /** Home, Settings, SettingsChangeNumber: the change-mobile dialog. */
    private static Dialog changeMobileDialog() {
        SettingActivity settings = fromHome("NB_OpenSettings", SettingActivity.class);
        // The click is followed by idle() so the dialog is showing and is the latest one when it
        // is returned.
        settings.findViewById(R.id.SettingsChangeNumber).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void registeringSendsNameAndMobileAndTheRightCodeCompletesIt() {
        register("Sara Fahad", "0569876543");
        // The server record now carries the typed name and the device id the app sent with it.
        JsonObject user = user("0569876543");
        assertEquals("Sara Fahad", user.get("name").getAsString());
        assertEquals("5f3a9c2e7b1d4a60", user.get("device_imei").getAsString());
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());

        // A wrong code toasts Check_Message1 and leaves Registered unset, which shows nothing is
        // stored until the code matches.
        type(check, R.id.Num, "000000");
        press(check, R.id.dialogButto);
        assertEquals(string(R.string.Check_Message1), ShadowToast.getTextOfLatestToast());
        assertEquals("", stored().getString("Registered"));

        // The code is taken from the record the service would send by SMS; entering it closes the
        // dialog and stores Registered, Block, Mobile and the complaint flag.
        type(check, R.id.Num, user.get("code").getAsString());
        press(check, R.id.dialogButto);
        assertFalse(check.isShowing());
        assertEquals("1", stored().getString("Registered"));
        assertEquals(1, stored().getInt("ComplaintRegisterEditActivity"));
        assertEquals("0", stored().getString("Block"));
        assertEquals("0569876543", stored().getString("Mobile"));
    }

    @Test
    public void afterTheCountdownResendGetsANewCode() {
        register("Sara Fahad", "0569876543");
        String first = user("0569876543").get("code").getAsString();
        Dialog check = ShadowDialog.getLatestDialog();
        // Resend starts disabled and is enabled once the countdown ends, which the five minutes of
        // looper time below are enough to reach.
        assertFalse(check.findViewById(R.id.Resend).isEnabled());

        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertTrue(check.findViewById(R.id.Resend).isEnabled());
        press(check, R.id.Resend);
        // Resend opens a confirm dialog prefilled with the mobile; confirming sends CSSaveUser a
        // second time, which is why two requests are expected.
        Dialog resend = ShadowDialog.getLatestDialog();
        assertEquals("0569876543", ((TextView) resend.findViewById(R.id.Mobile)).getText().toString());
        press(resend, R.id.dialogButto);

        assertEquals(2, server.received("CSSaveUser").size());
        String second = user("0569876543").get("code").getAsString();
        assertNotEquals(first, second);
        Dialog again = ShadowDialog.getLatestDialog();
        // The first code no longer completes registration; only the code issued by the resend
        // does.
        type(again, R.id.Num, first);
        press(again, R.id.dialogButto);
        assertEquals("", stored().getString("Registered"));
        type(again, R.id.Num, second);
        press(again, R.id.dialogButto);
        assertEquals("1", stored().getString("Registered"));
    }

    @Test
    public void changingTheMobileSendsItAndItsNewCodeCompletesTheChange() {
        registered("Sara Fahad", "0569876543");
        Dialog change = changeMobileDialog();
        type(change, R.id.Mobile, "0561112222");
        // Sending the new mobile resets ComplaintRegisterEditActivity to 0 until its code is
        // confirmed, after which it returns to 1 and Mobile holds the new number.
        press(change, R.id.dialogButto);

        assertEquals("0561112222", server.received("CSSaveUser").get(0).text("Mobile"));
        assertEquals(0, stored().getInt("ComplaintRegisterEditActivity"));
        Dialog check = ShadowDialog.getLatestDialog();
        type(check, R.id.Num, user("0561112222").get("code").getAsString());
        press(check, R.id.dialogButto);
        assertEquals(1, stored().getInt("ComplaintRegisterEditActivity"));
        assertEquals("0561112222", stored().getString("Mobile"));
    }

    @Test
    public void aMobileTheServiceKnowsGoesStraightToComplaintsAndThenSendsThemFromItsMenu() {
        HomeActivity home = register("Ahmed Ali Alharbi", "0551234567");
        // This mobile's record exists in the server data before the test, with a fixed code, so it
        // counts as known to the service.
        assertEquals("482913", user("0551234567").get("code").getAsString());

        // A known mobile skips the code dialog: Home moves on to Complaints with the complaint
        // flag already 1, and a second OpenContactUS then opens ComplaintsMenu.
        Complaints complaints = next(home, Complaints.class);
        assertFalse(complaints.isFinishing());
        assertEquals(1, stored().getInt("ComplaintRegisterEditActivity"));
        tap(home, "OpenContactUS");
        ComplaintsMenu menu = next(home, ComplaintsMenu.class);
        menu.findViewById(R.id.btnReconnectionAfterPayment).performClick();
        Complaints screen = next(menu, Complaints.class);
        ComplaintsTest.type(screen, R.id.AccuntNum, "10012345678");
        ComplaintsTest.type(screen, R.id.editText1, "No power");
        ComplaintsTest.submit(screen);
        // The complaint is sent with an empty SecurityCode; the ticket is read back from what
        // ComplaintsTest's helpers saved.
        assertEquals("", server.received("CSSaveComplaint").get(0).text("SecurityCode"));
        assertEquals("7000001", ComplaintsTest.field(ComplaintsTest.saved(), "ticket"));
    }

    @Test
    public void theComplaintMenuOpensComplaintsInItsFourModes() {
        registered("Sara Fahad", "0569876543");
        ComplaintsMenu menu = fromHome("OpenContactUS", ComplaintsMenu.class);
        int[] buttons = {R.id.btnReconnectionAfterPayment, R.id.btnDisconectionComplaints,
                R.id.btnServiceConnectionComplaints, R.id.btnBillComplaints};
        // Button i in the array opens Complaints with ComplaintValue i + 1; for example, index 2
        // (btnServiceConnectionComplaints) gives mode 3.
        for (int mode = 1; mode <= 4; mode++) {
            menu.findViewById(buttons[mode - 1]).performClick();
            assertEquals(mode, next(menu, Complaints.class).ComplaintValue);
        }
    }

    @Test
    public void badNamesAndMobilesAreRefusedInOrderWithoutACall() {
        HomeActivity home = start(HomeActivity.class);
        tap(home, "OpenContactUS");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row holds a name, a mobile and the toast expected. An empty name wins over a short
        // mobile, a nine-digit mobile gets Message2, and a full-length mobile with the wrong
        // prefix gets Message3, so the checks run name, then length, then prefix.
        String[][] cases = {
                {"", "05123", string(R.string.Person_Info_Message1)},
                {"Sara", "056987654", string(R.string.Person_Info_Message2)},
                {"Sara", "0969876543", string(R.string.Person_Info_Message3)},
        };
        for (String[] c : cases) {
            // Resetting before each round stops the previous case's toast from satisfying this
            // case.
            ShadowToast.reset();
            type(dialog, R.id.Num1, c[0]);
            type(dialog, R.id.Mobile, c[1]);
            press(dialog, R.id.dialogButto);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(dialog.isShowing());

        registered("Sara", "0569876543");
        Dialog change = changeMobileDialog();
        // On the change-mobile dialog an empty mobile gets Message4, not the register dialog's
        // messages; a bad prefix still gets Message3.
        press(change, R.id.dialogButto);
        assertEquals(string(R.string.Person_Info_Message4), ShadowToast.getTextOfLatestToast());
        type(change, R.id.Mobile, "0969876543");
        press(change, R.id.dialogButto);
        assertEquals(string(R.string.Person_Info_Message3), ShadowToast.getTextOfLatestToast());
        // None of the refusals on either dialog reached the service.
        assertTrue(server.received("CSSaveUser").isEmpty());
    }
}
