/*
 * Robolectric tests that switch the app between Arabic and English, from Settings and from the
 * complaint list's language button. shown() reads a label as its text, its layout direction and
 * its font asset, so each check covers strings, direction and font at once. Tests also check the
 * language code sent to the fake server, the code in GlobalSettings, the value saved in default
 * shared preferences and read back after startLikeANewProcess(), and the Arabic status and city
 * texts the screens compare or split.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Switching between Arabic (the default) and English: strings, direction, font, the server's language, and a restart. */
public class LanguageTest extends AppTestBase {

    /** Registered as the server's seed user, for the complaint screens. */
    @Before
    public void registered() {
        registerAsSeedUser();
    }

    /** The text, layout direction and font asset of a view. */
    static String shown(View view) {
        // Only TextView-based views may be passed; any other view fails this cast with a
        // ClassCastException, and a null view fails on the next line.
        TextView t = (TextView) view;
        // Builds "text direction font", for example "Settings ltr en.ttf". The font part is the
        // family name from Robolectric's typeface description, which for these labels is the asset
        // file name.
        return t.getText() + (t.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? " rtl " : " ltr ")
                + shadowOf(t.getTypeface()).getFontDescription().getFamilyName();
    }

    static String shown(Activity screen, int id) {
        // Looks the view up by id; an id the screen lacks gives null, and shown() then throws.
        return shown(screen.findViewById(id));
    }

    /** Home, NB_OpenSettings, SettingsLanguage. */
    static SettingActivity switchInSettings(HomeActivity home) {
        tap(home, "NB_OpenSettings");
        SettingActivity settings = next(home, SettingActivity.class);
        // The same click flips the language each time, which is how
        // aNewProcessStartsInTheSavedLanguage gets back to Arabic.
        settings.findViewById(R.id.SettingsLanguage).performClick();
        // Runs the work the click posted so the redrawn labels are in place before the caller
        // reads them.
        idle();
        return settings;
    }

    @Test
    public void settingsSwitchesTheAppToEnglishAndTheServerAnswersInEnglish() {
        HomeActivity home = start(HomeActivity.class);
        // The default is Arabic: right to left with the Arabic font asset.
        assertEquals("الإعدادات rtl ar.ttf", shown(home, R.id.setttingsButton));
        SettingActivity settings = switchInSettings(home);
        assertEquals("Settings ltr en.ttf", shown(settings, R.id.titleTextView));
        assertEquals("About ltr en.ttf", shown(settings, R.id.SettingsAbout));

        settings.findViewById(R.id.backButton).performClick();
        // Robolectric does not hand results back by itself, so home is given RESULT_CANCELED for
        // the intent it started; after that its Settings label must read in English.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Settings ltr en.ttf", shown(home, R.id.setttingsButton));
        tap(home, "OpenBill");
        BillServiceActivity bills = next(home, BillServiceActivity.class);
        ((TextView) bills.findViewById(R.id.accountNumberTextField)).setText("10087654321");
        tap(bills, "OpenBillInquiry");
        BillMenuActivity menu = next(bills, BillMenuActivity.class);
        // The language reaches the server as upper-case "EN" on the bill-details request.
        assertEquals("EN", server.received("BSBillDetails2").get(0).text("Language"));
        // The account holder's name comes back in Latin script and is laid out left to right with
        // the English font.
        assertEquals("Fatimah Saleh Alqahtani ltr en.ttf", shown(menu, R.id.TextView04));
    }

    @Test
    public void theListsLanguageButtonRedrawsItInEnglish() {
        Complaints report = ComplaintsTest.report();
        tap(report, "NB_OpenList");
        ComplaintsCSTawasulList list = next(report, ComplaintsCSTawasulList.class);
        // The language button has no id here, so it is taken by position: the second child of the
        // screen's root layout.
        View language = ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Before the tap the button offers the other language, so it reads "English" but still
        // uses the Arabic direction and font.
        assertEquals("English rtl ar.ttf", shown(language));
        tap(list, "NB_OpenLang");
        // Looked up again after the tap so the check reads whatever view now holds that position.
        language = ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("عربي ltr en.ttf", shown(language));
        assertEquals("My Complaints ltr en.ttf", shown(list, R.id.titleTextView));
        assertEquals("EN", GlobalSettings.getLan());
    }

    /** The choice is kept under "language" and read back by a new process; switching back keeps Arabic. */
    @Test
    public void aNewProcessStartsInTheSavedLanguage() throws Exception {
        switchInSettings(start(HomeActivity.class));
        // The preference holds lower-case "en", while GlobalSettings.getLan() reports "EN".
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("language", null));
        // The language must now come from the saved preference rather than from state kept in
        // memory.
        startLikeANewProcess();
        HomeActivity home = start(HomeActivity.class);
        assertEquals("EN", GlobalSettings.getLan());
        assertEquals("Settings ltr en.ttf", shown(home, R.id.setttingsButton));

        // A second switch returns to Arabic, and the next restart must keep Arabic too.
        switchInSettings(home);
        startLikeANewProcess();
        home = start(HomeActivity.class);
        assertEquals("AR", GlobalSettings.getLan());
        assertEquals("الإعدادات rtl ar.ttf", shown(home, R.id.setttingsButton));
    }

    /** The Arabic status names the code compares with the server's, and the city list it splits against its coordinates. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void theArabicTextsTheCodeComparesOrSplitsFitTheServerAndTheMap() {
        // The tall screen from the h1000dp qualifier gives the list room to lay out all four rows
        // at once.
        ComplaintsList list = ComplaintListTest.myComplaints(R.id.btnDisconectionComplaints);
        View open = ComplaintListTest.row(list, 0), closed = ComplaintListTest.row(list, 1),
                cancelled = ComplaintListTest.row(list, 2), completed = ComplaintListTest.row(list, 3);
        // Each row's close button is enabled only when its status text matches the expected server
        // status: the open and completed rows here.
        assertEquals(Arrays.asList(true, false, false, true), Arrays.asList(open.findViewById(R.id.close_Complaint).isEnabled(),
                closed.findViewById(R.id.close_Complaint).isEnabled(), cancelled.findViewById(R.id.close_Complaint).isEnabled(),
                completed.findViewById(R.id.close_Complaint).isEnabled()));
        assertEquals(Color.RED, ((TextView) closed.findViewById(R.id.Statuse)).getCurrentTextColor());
        // A completed status is drawn in argb(255, 100, 200, 100), a closed one in plain red.
        assertEquals(Color.argb(255, 100, 200, 100), ((TextView) completed.findViewById(R.id.Statuse)).getCurrentTextColor());

        Complaints report = ComplaintsTest.report();
        Spinner cities = ComplaintsTest.mapDialog(report).findViewById(R.id.Plist);
        // There are twenty city names, so index 19 is the last one.
        assertEquals(20, cities.getCount());
        assertEquals("ينبع", cities.getItemAtPosition(19));
        cities.setSelection(19);
        idle();
        // Selecting a city moves the camera to the coordinates at the same index, so the split
        // city list and the coordinate list must stay the same length and order.
        assertEquals(new LatLng(24.0447478, 38.1271935), ComplaintsTest.map(report).getCameraTarget());
    }
}
