/*
 * Robolectric tests for the home screen menu, the server popup and the update prompt. They also
 * cover the Settings entries, the general information pages and the copying of remote config
 * defaults by the splash screen. Behaviour is steered through the static fields of GlobalSettings,
 * which a test sets before starting HomeActivity, and through the popup records of the server's
 * data, which publish() switches on and off. Results are read from started intents, dialogs,
 * toasts and the requests the server received.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Home (menu, popup, update prompt), Settings (tell a friend, About, privacy policy), general
 * information and the remote config defaults, against the stand-in server (LSHomePopup, LSGenInfo).
 */
public class HomeAndSettingsTest extends AppTestBase {

    /**
     * Must equal the message of the maintenance popup record, which HomeActivity shows as an alert
     * dialog.
     */
    private static final String MAINTENANCE_AR = "صيانة مجدولة يوم 20 يناير 2027 من الساعة 1 إلى 3 فجرا قد تقطع الخدمة في شمال الرياض.";
    /**
     * Must equal the message of the tip popup record, which HomeActivity shows as a toast.
     */
    private static final String TIP_AR = "اشترك في الفاتورة الإلكترونية لتصلك فاتورتك بالبريد الإلكتروني.";

    /**
     * Checks the row layout, the network check of two areas and the location permission check of
     * two areas. It then checks that every menu handler starts its activity once its checks pass,
     * and that sharing works.
     */
    @Test
    public void homeMenuOpensEachAreaAfterItsChecksInQuarterRowsAndSharesHome() {
        HomeActivity home = start(HomeActivity.class);
        // Idling for a second lets layout and delayed work run, so relativeHomeScreen has a
        // height. Each row then gets a quarter of it by integer division; for example, a height of
        // 803 gives rows of 200.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup rows = home.findViewById(R.id.linearHomeScreen);
        int height = home.findViewById(R.id.relativeHomeScreen).getHeight();
        assertTrue(height > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(height / 4, rows.getChildAt(i).getLayoutParams().height);
        }

        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the two areas show NoInternetConnection and start nothing. The
        // saved info is restored afterwards so that later taps get through.
        shadowOf(network).setActiveNetworkInfo(null);
        for (String handler : new String[] {"OpenContactUS", "OpenOurOffices"}) {
            ShadowToast.reset();
            tap(home, handler);
            assertEquals(home.getString(R.string.NoInternetConnection), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        shadowOf(network).setActiveNetworkInfo(online);

        // Without location permission, these handlers start only the permission request intent. A
        // cancelled result for OpenFriend raises the "allow Location permissions" toast, and
        // coarse location is the first permission asked for.
        for (String handler : new String[] {"OpenFriend", "OpenOurOffices"}) {
            tap(home, handler);
            Intent request = shadowOf(home).getNextStartedActivity();
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
            assertNull(shadowOf(home).getNextStartedActivity());
            shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
            if (handler.equals("OpenFriend")) {
                assertEquals("Please allow app Location permissions to work", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // A stored mobile number, ComplaintRegisterEditActivity set to 1 and granted location
        // permissions let every handler in the table pass its checks and start the paired activity
        // class.
        GlobalData stored = new GlobalData(home);
        stored.setString("Mobile", "0551234567");
        stored.setInt("ComplaintRegisterEditActivity", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Object[][] areas = {{"OpenBill", BillServiceActivity.class}, {"OpenRequests", ElectricServiceRequestActivity.class},
                {"OpenContactUS", ComplaintsMenu.class}, {"OpenFriend", Complaints.class},
                {"OpenMyNumbers", MyNumbersActivity.class}, {"OpenOurOffices", ServiceRegionsActivity.class},
                {"OpenGeneralInfo", GeneralInfoActivity.class}, {"OpenSurvey", SurveyTypeActivity.class},
                {"NB_OpenNotifications", MyNotifications.class}, {"NB_OpenSettings", SettingActivity.class}};
        for (Object[] area : areas) {
            tap(home, (String) area[0]);
            assertEquals(((Class<?>) area[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        tap(home, "NB_OpenShare");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /** Publishes this popup record of the server's data and withdraws the others. */
    private static void publish(String key) {
        for (JsonElement e : server.data().getAsJsonArray("popups")) {
            JsonObject popup = e.getAsJsonObject();
            popup.addProperty("status", popup.get("key").getAsString().equals(key) ? 1 : 0);
        }
    }

    /**
     * One popup type per start: an image that opens its link and closes the popup, a message shown
     * as a dialog, and a message shown as a toast.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theServerPopupShowsAnImageThatOpensItsUrlADialogOrAToast() {
        // Popups are asked for only while AllowPopup is 1, as the next test shows.
        GlobalSettings.AllowPopup = 1;
        HomeActivity home = start(HomeActivity.class);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ImageView image = popup.getContentView().findViewById(R.id.img_popup);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The decoded image keeps its 300-pixel width and its colour at a sample point, so it is
        // shown unscaled.
        assertEquals(300, shown.getWidth());
        assertEquals(0xFF0A5EA8, shown.getPixel(150, 100));
        image.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.utility.example/offers/winter", opened.getDataString());
        assertFalse(popup.isShowing());

        publish("maintenance-2027-01");
        start(HomeActivity.class);
        assertEquals(MAINTENANCE_AR, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        publish("tip-ebill-2027");
        start(HomeActivity.class);
        assertEquals(TIP_AR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPopupIsAskedForOnlyWhenAllowedAndShowsAtMostItsIterationsPerDataKey() {
        start(HomeActivity.class);
        assertTrue(server.received("LSHomePopup").isEmpty());

        GlobalSettings.AllowPopup = 1;
        publish("tip-ebill-2027");
        for (int time = 1; time <= 4; time++) {
            ShadowToast.reset();
            start(HomeActivity.class);
            assertEquals("time " + time, time <= 3 ? TIP_AR : null, ShadowToast.getTextOfLatestToast());
        }
        publish("maintenance-2027-01");
        start(HomeActivity.class);
        assertEquals(MAINTENANCE_AR, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        publish("tip-ebill-2027");
        ShadowToast.reset();
        start(HomeActivity.class);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The update prompt among the dialogs shown, if any. */
    private static Dialog updatePrompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.buttonUpdate) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * AndroidAppVersion values of 0, 37 and 38 open no prompt, while 39 does. Update starts a Play
     * Store details view for the app's package, and Cancel dismisses the prompt.
     */
    @Test
    public void onlyAPublishedVersionAboveTheAppsOpensTheUpdatePromptWhoseUpdateOpensTheStore() {
        for (long published : new long[] {0, 37, 38}) {
            GlobalSettings.AndroidAppVersion = published;
            start(HomeActivity.class);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNull("published " + published, updatePrompt());
        }
        GlobalSettings.AndroidAppVersion = 39;
        HomeActivity home = start(HomeActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog prompt = updatePrompt();
        prompt.findViewById(R.id.buttonUpdate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mibevel.secapp", store.getDataString());
        prompt.findViewById(R.id.buttonCancel).performClick();
        assertFalse(prompt.isShowing());
    }

    /** Home, NB_OpenSettings. */
    private static SettingActivity settings() {
        return fromHome("NB_OpenSettings", SettingActivity.class);
    }

    /**
     * Clicks the view by id and idles, so that work posted by the click has run before the caller
     * inspects the results.
     */
    private static void press(Activity screen, int button) {
        screen.findViewById(button).performClick();
        idle();
    }

    @Test
    public void tellAFriendSharesTheAppLink() {
        SettingActivity settings = settings();
        press(settings, R.id.SettingsTellAFriend);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.TellaFriendLink), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheVersionAndTheHiddenCreditOnlyOnTheEighthLogoTap() {
        SettingActivity settings = settings();
        press(settings, R.id.SettingsAbout);
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals(about.getString(R.string.VersionInfo) + ": 4.0.0",
                ((TextView) about.findViewById(R.id.versionInfo)).getText().toString());
        ShadowToast.reset();
        View logo = about.findViewById(R.id.seclogo);
        for (int tap = 1; tap <= 7; tap++) {
            logo.performClick();
        }
        assertNull(ShadowToast.getLatestToast());
        logo.performClick();
        assertNotNull(ShadowToast.getLatestToast());
    }

    private static String page(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.infoWebView)).getLastLoadedUrl();
    }

    private static String policyPage(SettingActivity settings) {
        press(settings, R.id.SettingsPrivacyPolicy);
        return page(next(settings, PrivacyInfoActivity.class));
    }

    @Test
    public void privacyPolicyAsksForThePageOfTheCurrentLanguage() {
        SettingActivity settings = settings();
        assertTrue(policyPage(settings).matches("https://services\\.example/app/genhelp/privacypolicy_ar\\.html\\?\\d{4}"));
        press(settings, R.id.SettingsLanguage);
        assertTrue(policyPage(settings).matches("https://services\\.example/app/genhelp/privacypolicy_en\\.html\\?\\d{4}"));
    }

    /** The WebView's client told that a link was tapped: what the screen started. */
    private static Intent link(GeneralInfoActivity info, String url) {
        WebView web = info.findViewById(R.id.infoWebView);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        idle();
        return shadowOf(info).getNextStartedActivity();
    }

    /**
     * Returns the text of the send intent wrapped in a chooser, after checking that the intent
     * really is a chooser.
     */
    private static String shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void generalInfoAsksForTheHelpPageOfTheLanguageAndSharesTheTextOfAMailtoTag() {
        HomeActivity home = start(HomeActivity.class);
        tap(home, "OpenGeneralInfo");
        GeneralInfoActivity info = next(home, GeneralInfoActivity.class);
        assertTrue(page(info).matches("https://webservices\\.example/seca/genhelp/multipage-template\\.html\\?\\d{4}"));
        assertEquals("للاستعلام عن فاتورتك افتح الفواتير وأدخل رقم حسابك المكون من 11 رقما.",
                shared(link(info, "mailto:bill_inquiry")));
        Intent outside = link(info, "https://www.utility.example/contact");
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.utility.example/contact", outside.getDataString());

        tap(home, "NB_OpenSettings");
        press(next(home, SettingActivity.class), R.id.SettingsLanguage);
        tap(home, "OpenGeneralInfo");
        info = next(home, GeneralInfoActivity.class);
        assertTrue(page(info).matches("https://webservices\\.example/seca/genhelp/multipage-template-en\\.html\\?\\d{4}"));
        assertEquals("To report an outage, open Contact us, choose the report type and send your location.",
                shared(link(info, "mailto:outage_report")));
    }

    @Test
    public void theSplashPutsEveryRemoteConfigDefaultIntoGlobalSettings() throws Exception {
        Map<String, String> defaults = new LinkedHashMap<>();
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.remote_config_defaults);
        // Each <value> is stored under the last <key> read, so the parse relies on each key coming
        // before its value.
        String key = null;
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && xml.getName().equals("key")) {
                key = xml.nextText();
            } else if (event == XmlPullParser.START_TAG && xml.getName().equals("value")) {
                defaults.put(key, xml.nextText());
            }
        }
        String[][] fields = {{"sap_available", "IsSAPAvailable"}, {"sap_available_url", "IsSAPAvailableURL"},
                {"sap_available_test", "IsSAPAvailableTest"}, {"sap_available_url_test", "IsSAPAvailableURLTest"},
                {"reload_bill_minutes", "BillReloadMinutes"}, {"bill_data_at_once", "BillDataAtOnce"},
                {"allow_sap_calculator", "AllowSapCalculator"}, {"allow_bill", "AllowBill"}, {"popup", "AllowPopup"},
                {"androidappversion", "AndroidAppVersion"}, {"accountnotccwait", "AccountNotCCWait"},
                {"accountnotccwaitpopup", "AccountNotCCWaitPopup"}, {"billdetails_block", "AccountBillDetailsBlock"},
                {"billdetails_block_message", "AccountBillDetailsBlockMessage"}};
        assertEquals(14, defaults.size());
        for (String[] f : fields) {
            Field field = GlobalSettings.class.getDeclaredField(f[1]);
            field.setAccessible(true);
            String value = defaults.get(f[0]);
            // Booleans are negated, longs are increased by one and strings become "changed". For
            // example, a default of "true" is set to false, and "5" is set to 6, so no field
            // already holds its default before the splash runs.
            field.set(null, field.getType() == boolean.class ? (Object) !Boolean.parseBoolean(value)
                    : field.getType() == long.class ? (Object) (Long.parseLong(value) + 1) : "changed");
        }
        start(SplashActivity.class);
        for (String[] f : fields) {
            Field field = GlobalSettings.class.getDeclaredField(f[1]);
            field.setAccessible(true);
            // Compares the String.valueOf form of each field with the XML text, so the value of a
            // long or a boolean must print exactly as it is written in the XML.
            assertEquals(f[1], defaults.get(f[0]), String.valueOf(field.get(null)));
        }
    }
}
