/*
 * Drives the complaint forms (Complaints and ComplaintsMIMO) under Robolectric with native
 * graphics, checking which category list each mode fetches, which fields each save sends,
 * validation messages, photos from camera or gallery, map locations and the service's refusals.
 * Tests reach a form with fromMenu or report, fill it with type and choose, and send with submit,
 * which returns the resulting toast; saved() then reads the complaint the server fixture stored
 * last. The photo helpers answer the app's chooser themselves: Gallery serves an 80x60 JPEG behind
 * a content URI, and fromCamera writes a 64x48 JPEG into the URI the app hands the camera. Because
 * pictures are really encoded, picture() can measure what the app sent.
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
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibevel.secapp.mynumbers.MyAccountsHandler;
import com.mibevel.secapp.mynumbers.MyRequestsHandler;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.standin.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/** Pictures are real (native graphics): what the app shows and sends is decoded and encoded for real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComplaintsTest extends AppTestBase {

    /**
     * An account number used wherever a valid account is needed.
     */
    private static final String ACCOUNT = "10012345678";
    /**
     * The expected Arabic success toast, carrying ticket 7000001, the number the server gives the
     * new complaint.
     */
    private static final String TICKET_AR = "تم استلام بلاغك، ورقم البلاغ 7000001.";

    /** Registered as the server's seed user, as the code dialog leaves it. */
    @Before
    public void registered() {
        registerAsSeedUser();
    }

    /** Home, OpenContactUS, the menu button of this mode. */
    static Complaints fromMenu(int button) {
        // The complaints menu is opened from home by method name, and the given button selects the
        // form's mode.
        ComplaintsMenu menu = fromHome("OpenContactUS", ComplaintsMenu.class);
        menu.findViewById(button).performClick();
        return next(menu, Complaints.class);
    }

    /** Home, OpenFriend (location allowed): the general report. */
    static Complaints report() {
        // Both location permissions are granted before the report opens, so no permission prompt
        // stands in the way of its map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return fromHome("OpenFriend", Complaints.class);
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** The category names the spinner offers (the hint, last, left out). */
    static List<String> categories(Activity screen) {
        Spinner spinner = screen.findViewById(R.id.spinnerCategories);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            names.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return names;
    }

    static void choose(Activity screen, int category) {
        ((Spinner) screen.findViewById(R.id.spinnerCategories)).setSelection(category);
    }

    static String submit(Activity screen) {
        // Toasts are cleared first, so the returned text is null when a submit shows nothing.
        ShadowToast.reset();
        screen.findViewById(R.id.btnSubmitComplaint).performClick();
        // idle() lets the posted save and its reply finish before the toast is read.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The complaint the server kept last. */
    static JsonObject saved() {
        JsonArray complaints = server.data().getAsJsonArray("complaints");
        // Takes the array's last element, so it throws when the server has stored no complaints.
        return complaints.get(complaints.size() - 1).getAsJsonObject();
    }

    static String field(JsonObject o, String name) {
        // A JSON null becomes Java null; a name absent from the object makes get return null and
        // throws here.
        return o.get(name).isJsonNull() ? null : o.get(name).getAsString();
    }

    static byte[] jpeg(int width, int height) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // A new BufferedImage is all black, which is enough because only the size is compared;
            // ImageIO.write declares IOException, so it is rethrown as an AssertionError.
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Width x height of a sent Base64 JPEG. */
    static String picture(String base64) throws Exception {
        // The MIME decoder skips line separators, so Base64 sent in wrapped lines still decodes.
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        // 0xFF is the first byte of a JPEG start-of-image marker, so a non-JPEG payload fails
        // before being read.
        assertEquals((byte) 0xFF, bytes[0]);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        // For example an 80x60 gallery picture gives "80x60".
        return image.getWidth() + "x" + image.getHeight();
    }

    static Bitmap shown(Activity screen) {
        // Fails with ClassCastException if the image view holds something other than a bitmap
        // drawable.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
    }

    /**
     * Taps the photo button (confirming the replacement of an attached photo) and picks an entry of
     * the chooser (0 camera, 1 gallery): what was asked for.
     */
    static ShadowActivity.IntentForResult photoChooser(Activity screen, int entry) {
        screen.findViewById(R.id.Camera).performClick();
        idle();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // An alert without a list is the replace-photo question (Notice_Message12); its negative
        // button goes on to the chooser, which becomes the latest alert.
        if (chooser.getListView() == null) {
            assertEquals(screen.getString(R.string.Notice_Message12), shadowOf(chooser).getMessage().toString());
            chooser.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            chooser = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertEquals(screen.getString(R.string.Notice_Message7), shadowOf(chooser).getTitle().toString());
        // Entry 0 asks for the camera and entry 1 for the gallery; the returned request is the
        // next activity started for a result.
        shadowOf(chooser).clickOnItem(entry);
        idle();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The gallery's part (MediaStore): hands out a picture of 80x60. */
    public static class Gallery extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // A new temporary file is written on each open, and a read-only descriptor to it
                // is handed out.
                File file = File.createTempFile("picked", ".jpg");
                Files.write(file.toPath(), jpeg(80, 60));
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        /**
         * Only openFile serves data; onCreate returns true so the provider counts as started, and
         * the other operations return empty results.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Picks a picture in the gallery: handed back as a content URI, as Android would. */
    static void fromGallery(Activity screen) {
        ShadowActivity.IntentForResult asked = photoChooser(screen, 1);
        // The started intent is a chooser; the GET_CONTENT request for images is wrapped in its
        // EXTRA_INTENT.
        Intent get = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The reply goes to the request the app started, with RESULT_OK and the picked URI as
        // data.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/41")));
        idle();
    }

    /** Takes a picture of 64x48: the camera writes it into the file the app handed it. */
    static void fromCamera(Activity screen) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        // A camera activity is registered so the package manager resolves ACTION_IMAGE_CAPTURE for
        // the app.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowActivity.IntentForResult asked = photoChooser(screen, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI must come from the app's FileProvider authority, and the 64x48 JPEG is
        // written through the content resolver into it.
        assertEquals("com.mibevel.secapp.fileprovider", output.getAuthority());
        try (OutputStream file = screen.getContentResolver().openOutputStream(output)) {
            file.write(jpeg(64, 48));
        }
        // A capture given EXTRA_OUTPUT answers with no data, so the app must read the picture from
        // its own file.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** Opens the map dialog of the general report. */
    static Dialog mapDialog(Activity screen) {
        screen.findViewById(R.id.Map).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The map the location dialog shows (its fragment hands over its one map). */
    static GoogleMap map(Activity screen) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.SelMap)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    /** Taps the map at this point and confirms it. */
    static void pickOnMap(Activity screen, LatLng point) {
        Dialog dialog = mapDialog(screen);
        // The tap is sent through the map so the app's click listener records the point before
        // SelLoc confirms it.
        map(screen).click(point);
        dialog.findViewById(R.id.SelLoc).performClick();
        idle();
    }

    @Test
    public void anAccountComplaintIsSentUnderCategoryFiveAndItsTicketShown() {
        Complaints screen = fromMenu(R.id.btnReconnectionAfterPayment);
        type(screen, R.id.AccuntNum, ACCOUNT);
        type(screen, R.id.editText1, "No power since the bill was paid");

        assertEquals(TICKET_AR, submit(screen));
        JsonObject c = saved();
        // The saved complaint holds the new ticket, the user's mobile, category "5", the account
        // and no photo.
        assertEquals("7000001", field(c, "ticket"));
        assertEquals("0551234567", field(c, "mobile"));
        assertEquals("5", field(c, "category_id"));
        assertEquals(ACCOUNT, field(c, "account"));
        assertEquals("No power since the bill was paid", field(c, "description"));
        assertNull(field(c, "photo"));
        // After a successful send the account field is emptied.
        assertEquals("", ((EditText) screen.findViewById(R.id.AccuntNum)).getText().toString());
        // This mode uses a fixed category, so it never asks for the category list.
        assertTrue(server.received("CSReturnCategories").isEmpty());
    }

    @Test
    public void anAccountCorrectionTakesACategoryFromTheServersList() {
        Complaints screen = fromMenu(R.id.btnDisconectionComplaints);
        // The disconnection mode offers the server's categories; position 1 is sent as CategoryID
        // "12".
        assertEquals(Arrays.asList("قراءة عداد خاطئة", "تصنيف تعرفة خاطئ", "تصحيح اسم العميل"), categories(screen));
        type(screen, R.id.AccuntNum, ACCOUNT);
        choose(screen, 1);
        type(screen, R.id.editText1, "The tariff should be residential");

        assertEquals(TICKET_AR, submit(screen));
        assertEquals("12", server.received("CSSaveComplaint").get(0).text("CategoryID"));
        assertEquals("تصنيف تعرفة خاطئ", saved().getAsJsonObject("category_name").get("ar").getAsString());
        assertEquals(ACCOUNT, field(saved(), "account"));
    }

    @Test
    public void aComplaintOnARequestNumberGoesToTawasul() {
        Complaints screen = fromMenu(R.id.btnServiceConnectionComplaints);
        // The request-number mode fetches Tawasul categories for CatID 100, and the chosen one is
        // sent as TicketCode "101".
        assertEquals("100", server.received("CSTawasulReturnCategories").get(0).text("CatID"));
        assertEquals(Arrays.asList("تأخر توصيل الخدمة", "عدم تحديث حالة الطلب"), categories(screen));
        // An 8-digit request number is accepted, and it is stored as "request" with no account.
        type(screen, R.id.AccuntNum, "81234567");
        choose(screen, 0);
        type(screen, R.id.editText1, "Still waiting");

        assertEquals(TICKET_AR, submit(screen));
        Request sent = server.received("CSTawasulSaveComplaint").get(0);
        assertEquals("101", sent.text("TicketCode"));
        assertEquals("Ahmed Ali Alharbi", sent.text("CustomerName"));
        assertEquals("81234567", field(saved(), "request"));
        assertNull(field(saved(), "account"));
    }

    @Test
    public void anAccountComplaintWithATawasulCategoryInEnglish() {
        // The English language preference is written before the form opens, so both the categories
        // and the success toast are English.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("language", "en").commit();
        Complaints screen = fromMenu(R.id.btnBillComplaints);
        assertEquals("200", server.received("CSTawasulReturnCategories").get(0).text("CatID"));
        assertEquals(Arrays.asList("High bill", "Power outage"), categories(screen));
        type(screen, R.id.AccuntNum, ACCOUNT);
        choose(screen, 1);
        type(screen, R.id.editText1, "Outage every evening");

        assertEquals("Your complaint has been received. Its ticket number is 7000001.", submit(screen));
        // Position 1 of the English list is stored as category "202"; an account number fills
        // "account" and leaves "request" null.
        assertEquals("202", field(saved(), "category_id"));
        assertEquals(ACCOUNT, field(saved(), "account"));
        assertNull(field(saved(), "request"));
    }

    @Test
    public void aGeneralReportHasACategoryDescriptionMapPointAndPhoto() throws Exception {
        Complaints screen = report();
        // The general report fetches categories for CatID 700; position 2 is stored as "703".
        assertEquals("700", server.received("CSTawasulReturnCategories").get(0).text("CatID"));
        choose(screen, 2);
        type(screen, R.id.editText1, "A cable lies on the street");
        pickOnMap(screen, new LatLng(24.7136, 46.6753));
        fromGallery(screen);

        assertEquals(TICKET_AR, submit(screen));
        JsonObject c = saved();
        assertEquals("703", field(c, "category_id"));
        // The map point is stored as latitude and longitude joined by a semicolon.
        assertEquals("24.7136;46.6753", field(c, "location"));
        assertEquals("80x60", picture(field(c, "photo")));
    }

    @Test
    public void theFriendLinkOpensTheGeneralReport() {
        new GlobalData(RuntimeEnvironment.getApplication()).setInt("com_value", 2);
        Complaints screen = start(Complaints.class, new Intent(Intent.ACTION_VIEW, Uri.parse("secapp://friend")));
        assertEquals(screen.getString(R.string.Notice_Message13), ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.findViewById(R.id.Map));
        assertEquals("700", server.received("CSTawasulReturnCategories").get(0).text("CatID"));
    }

    @Test
    public void aSavedAccountOrRequestNumberIsPickedFromItsList() {
        Complaints account = fromMenu(R.id.btnReconnectionAfterPayment);
        Complaints request = fromMenu(R.id.btnServiceConnectionComplaints);
        account.findViewById(R.id.btnSelectAccount).performClick();
        // With nothing saved, the select button of an account form toasts No_Account and that of a
        // request form toasts No_Order.
        assertEquals(account.getString(R.string.No_Account), ShadowToast.getTextOfLatestToast());
        request.findViewById(R.id.btnSelectAccount).performClick();
        assertEquals(request.getString(R.string.No_Order), ShadowToast.getTextOfLatestToast());

        NumberDao home = new NumberDao();
        home.setRequestNumber("10087654321");
        home.setRequestDescription("Home");
        // The saved account and request both go through handlers bound to the account form, which
        // is enough for the request form to read the request.
        new MyAccountsHandler(account).addMyAccount(home);
        NumberDao house = new NumberDao();
        house.setRequestNumber("81234567");
        house.setRequestDescription("New house");
        new MyRequestsHandler(account).addMyRequest(house);

        // Each row reads the description, a line break and the number; picking a row copies only
        // the number into the field.
        assertEquals("Home\n10087654321", pick(account));
        assertEquals("10087654321", ((EditText) account.findViewById(R.id.AccuntNum)).getText().toString());
        assertEquals("New house\n81234567", pick(request));
        assertEquals("81234567", ((EditText) request.findViewById(R.id.AccuntNum)).getText().toString());
    }

    /** Opens the saved-numbers list and taps its first row: that row's text. */
    static String pick(Activity screen) {
        screen.findViewById(R.id.btnSelectAccount).performClick();
        // idle() lets the list dialog show before its rows are read.
        idle();
        Dialog list = ShadowDialog.getLatestDialog();
        ListView rows = list.findViewById(R.id.accountlistviwe);
        String text = ((TextView) rows.getChildAt(0)).getText().toString();
        // The click is given the row's view, position 0 and id 0, and must dismiss the dialog.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertFalse(list.isShowing());
        return text;
    }

    @Test
    public void aPhotoFromTheCameraIsShownAndReplacedByOneFromTheGalleryWhichIsSent() throws Exception {
        Complaints screen = fromMenu(R.id.btnDisconectionComplaints);
        fromCamera(screen);
        // A camera photo raises Notice_Message14 and is shown at its 64-pixel width.
        assertEquals(screen.getString(R.string.Notice_Message14), ShadowToast.getTextOfLatestToast());
        assertEquals(64, shown(screen).getWidth());

        // The second pick goes through photoChooser's replace confirmation, and the gallery
        // picture then takes the camera picture's place.
        fromGallery(screen);
        assertEquals(80, shown(screen).getWidth());

        type(screen, R.id.AccuntNum, ACCOUNT);
        choose(screen, 0);
        assertEquals(TICKET_AR, submit(screen));
        // Only the replacing 80x60 picture is sent as ImageString and stored.
        assertEquals("80x60", picture(server.received("CSSaveComplaint").get(0).text("ImageString")));
        assertEquals("80x60", picture(field(saved(), "photo")));
    }

    @Test
    public void theCurrentPositionIsSentAndACityPresetMovesTheMap() throws Exception {
        Complaints screen = report();
        LocationManager location = screen.getSystemService(LocationManager.class);
        // With GPS disabled, asking for the current position shows the GPSMessage alert instead of
        // setting one.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Dialog dialog = mapDialog(screen);
        dialog.findViewById(R.id.CurLoc).performClick();
        assertEquals(screen.getString(R.string.GPSMessage),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.5433);
        fix.setLongitude(39.1728);
        // Once GPS is enabled and a position is simulated, CurLoc accepts it with Notice_Message15
        // and closes the dialog.
        shadowOf(location).simulateLocation(fix);
        idle();
        dialog.findViewById(R.id.CurLoc).performClick();
        assertEquals(screen.getString(R.string.Notice_Message15), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        ((Spinner) mapDialog(screen).findViewById(R.id.Plist)).setSelection(2);
        idle();
        assertEquals(new LatLng(24.725191, 46.8225288), map(screen).getCameraTarget());

        choose(screen, 0);
        type(screen, R.id.editText1, "Open box");
        fromGallery(screen);
        assertEquals(TICKET_AR, submit(screen));
        // The stored location is the simulated GPS position, so choosing a preset does not replace
        // a point already chosen.
        assertEquals("21.5433;39.1728", field(saved(), "location"));
    }

    @Test
    public void eachMissingFieldShowsItsMessageWithoutACall() {
        Complaints account = fromMenu(R.id.btnReconnectionAfterPayment);
        // A 7-digit account is refused with Notice_Message2.
        type(account, R.id.AccuntNum, "1234567");
        assertEquals(account.getString(R.string.Notice_Message2), submit(account));

        Complaints request = fromMenu(R.id.btnServiceConnectionComplaints);
        type(request, R.id.AccuntNum, "1234567");
        // A 7-digit request number is refused with Notice_Message22; 8 digits pass and the missing
        // category is reported next.
        assertEquals(request.getString(R.string.Notice_Message22), submit(request));
        type(request, R.id.AccuntNum, "12345678");
        assertEquals(request.getString(R.string.Notice_Message3), submit(request));

        Complaints report = report();
        // The report's checks run in order: category (Notice_Message3), description
        // (Notice_Message4), location (Notice_Message5), then photo (Notice_Message7).
        assertEquals(report.getString(R.string.Notice_Message3), submit(report));
        choose(report, 0);
        assertEquals(report.getString(R.string.Notice_Message4), submit(report));
        type(report, R.id.editText1, "Damaged pole");
        assertEquals(report.getString(R.string.Notice_Message5), submit(report));
        pickOnMap(report, new LatLng(21.4858, 39.1925));
        assertEquals(report.getString(R.string.Notice_Message7), submit(report));

        // No failing check reaches either save operation.
        assertTrue(server.received("CSSaveComplaint").isEmpty());
        assertTrue(server.received("CSTawasulSaveComplaint").isEmpty());
    }

    @Test
    public void theServicesRefusalsShowTheirMessages() {
        // With SecCode changed to "111111" the save is answered with Notice_Message10 and the
        // server stores nothing.
        new GlobalData(RuntimeEnvironment.getApplication()).setString("SecCode", "111111");
        Complaints screen = fromMenu(R.id.btnReconnectionAfterPayment);
        type(screen, R.id.AccuntNum, ACCOUNT);
        int kept = server.data().getAsJsonArray("complaints").size();
        assertEquals(screen.getString(R.string.Notice_Message10), submit(screen));
        assertEquals(kept, server.data().getAsJsonArray("complaints").size());

        // An empty category list for 100 leaves the spinner empty but keeps the form open.
        server.data().getAsJsonObject("categories").add("100", new JsonArray());
        Complaints empty = fromMenu(R.id.btnServiceConnectionComplaints);
        assertEquals(0, ((Spinner) empty.findViewById(R.id.spinnerCategories)).getCount());
        assertFalse(empty.isFinishing());

        // With no entry for 200 at all, the form shows ServiceNotAvailable, and its negative
        // button finishes the form.
        server.data().getAsJsonObject("categories").remove("200");
        Complaints none = fromMenu(R.id.btnBillComplaints);
        AlertDialog unavailable = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(none.getString(R.string.ServiceNotAvailable), shadowOf(unavailable).getMessage().toString());
        unavailable.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(none.isFinishing());
    }

    @Test
    public void theMimoFormSendsAnAccountComplaintOfGroupTwentyWithACameraPhoto() throws Exception {
        ComplaintsMIMO screen = start(ComplaintsMIMO.class);
        // The MIMO form fetches categories for CatID 20; position 1 is sent as TicketCode "22" and
        // the complaint is stored under group "20".
        assertEquals("20", server.received("CSTawasulReturnCategories").get(0).text("CatID"));
        assertEquals(Arrays.asList("عداد متوقف", "اعتراض على قراءة العداد"), categories(screen));
        type(screen, R.id.AccuntNum, ACCOUNT);
        choose(screen, 1);
        type(screen, R.id.editText1, "The meter reading is too high");
        ShadowActivity.IntentForResult asked = photoChooser(screen, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        // This capture answers with a bitmap in the "data" extra rather than a written file.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        idle();

        // Port 1 on the loopback address refuses the connection, so the first send fails with
        // Notice_Message10; the real address is restored before the retry.
        GlobalSettings.SOAP_ADDRESS = "http://127.0.0.1:1/service.asmx";
        assertEquals(screen.getString(R.string.Notice_Message10), submit(screen));
        GlobalSettings.SOAP_ADDRESS = server.address();
        assertEquals(TICKET_AR, submit(screen));
        Request sent = server.received("CSTawasulSaveComplaint").get(0);
        assertEquals("22", sent.text("TicketCode"));
        assertEquals(ACCOUNT, sent.text("AccountNumber"));
        assertEquals("20", field(saved(), "group"));
        // The 64x48 bitmap is stored as 16x12, a quarter of each side.
        assertEquals("16x12", picture(field(saved(), "photo")));
    }
}
