/*
 * Drives the home screen: onCreate applies the language and layout, sends a Firebase token to the
 * server when the DeviceID value is 0, requests popup data from the web service, then after short
 * delays checks for a newer app version and sizes the screen rows. Buttons in the layout call the
 * public handlers, which open the other screens; the contact and friend handlers first route
 * through registration or check dialogs based on saved Mobile, Block and
 * ComplaintRegisterEditActivity values. Returning from any started activity re-runs onCreate
 * through onActivityResult, and ShowSettings, once set to 1 by NB_OpenSettings, keeps that re-run
 * from repeating registration, popup and update steps.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.PopupInfo;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;

public class HomeActivity extends Activity {

    /**
     * Holds values such as Block, Mobile, com_value and Header_Com read and set by the handlers;
     * created in onCreate, so the handlers depend on onCreate having run.
     */
    GlobalData data;
    /**
     * Starts at 0; NB_OpenSettings sets it to 1 and nothing here sets it back, so every later
     * onCreate on this instance skips the registration, popup and update block.
     */
    private int ShowSettings = 0;
    Boolean IsPlayAvailable = false;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.homenew);
        GC.SetActivityActionBar(this, "", GC.NB_NOTIFICATION | GC.NB_SETTINGS);
        data = new GlobalData(this);
        // IMEI is filled before the registration check so the logging in SaveRegistrationToken has
        // it.
        GlobalSettings.IMEI = GlobalSettings.UDID(this);
        GlobalSettings.Log(GlobalSettings.IMEI);

        // The notification counter and version text start hidden on each onCreate, including
        // re-runs.
        findViewById(R.id.notification_count).setVisibility(View.GONE);
        findViewById(R.id.versionInfo).setVisibility(View.GONE);

        if (ShowSettings == 0) {
            String RegID = GlobalSettings.gs(this, "DeviceID", "0");
            // Integer.valueOf throws NumberFormatException on a non-numeric value; the default "0"
            // leads to token registration, any other number only logs the DeviceID.
            if (Integer.valueOf(RegID) == 0) {
                GlobalSettings.Log("IMEI: " + GlobalSettings.IMEI);
                SaveRegistrationToken();
            }
            else{
                GlobalSettings.Log("DeviceID: " + GlobalSettings.gs(this, "DeviceID", "0"));
            }

            try {
                // The popup is requested only when AllowPopup is exactly 1; an exception while
                // building the request is logged and the rest of onCreate still runs.
                if (GlobalSettings.AllowPopup == 1) {
                    GlobalSettings.Log("Getting and Showing popup data");
                    PopUpImageCreate();
                }
            }
            catch(Exception e)
            {
                GlobalSettings.Log(e);
            }

            final Handler handler_update = new Handler();
            // The update check is posted 200 ms later, so onCreate returns before the update
            // dialog may appear.
            handler_update.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PopUpUpdateCheck();
                }
            }, 200);

        }

        final Handler handler_layout = new Handler();
        // Runs outside the ShowSettings check, so the rows are resized after every onCreate.
        handler_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChangeLayoutHeight();
            }
        }, 10);
    }

    private void OpenTestActivity()
    {
        GlobalData data = new GlobalData(HomeActivity.this);
        data.setInt("CatID", 5);
        Intent i = new Intent(HomeActivity.this, ComplaintsCSTawasulList.class);
        startActivity(i);
    }

    /**
     * Sizes each child row of linearHomeScreen to a quarter of the outer layout's height. The
     * reading is posted to the layout's queue so it happens after the view has been measured,
     * rather than while onCreate is still building it.
     */
    private void ChangeLayoutHeight()
    {
        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeHomeScreen);
        layout.post(new Runnable() {
            @Override
            public void run() {
                int width = layout.getWidth();
                int height = layout.getHeight();

                GlobalSettings.Log("Layout width:" + width + " height:" + height);
                final LinearLayout layout_main = (LinearLayout) findViewById(R.id.linearHomeScreen);
                // Each row of the home screen takes a quarter of the available height
                for (int i=0; i < layout_main.getChildCount(); i++){
                    // A child that is not a LinearLayout fails the cast and is skipped silently;
                    // the remaining rows are still sized.
                    try {
                        LinearLayout myLayout = (LinearLayout) layout_main.getChildAt(i);
                        // Integer division: a height of 1600 px gives rows of 400 px, and 1603 px
                        // also gives 400, leaving the remainder unused.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, height / 4);
                        myLayout.setLayoutParams(lp);
                    }
                    catch(Exception e)
                    {
                    }
                }


            }
        });
    }


    /**
     * Offers a store link when the online AndroidAppVersion is higher than the installed version
     * code; a value of 0 skips the check. For example, installed 41 and online 42 shows the
     * dialog, while equal values or an older online value show nothing.
     */
    private void PopUpUpdateCheck()
    {
        if (GlobalSettings.AndroidAppVersion != 0) {
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                int currentVersion = 0;
                // From API 28 getLongVersionCode is used; casting it to int keeps the low 32 bits,
                // which are the plain versionCode, so both branches compare the same number.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    currentVersion = (int)pInfo.getLongVersionCode();
                }else{
                    currentVersion = pInfo.versionCode;
                }
                GlobalSettings.Log("Version -> Current:" + currentVersion + " Online:" + GlobalSettings.AndroidAppVersion);
                if (GlobalSettings.AndroidAppVersion > currentVersion) {

                    String PackageName = pInfo.packageName;

                    // The market: scheme asks a store app to open this package's listing.
                    String Url = "market://details?id="+ PackageName;
                    PopUpUpdateCheck_Show(Url);
                }
            }catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                GlobalSettings.Log(e);
            }
        }
    }

    /**
     * Builds a title-less dialog that cannot be cancelled by back or outside taps; Cancel
     * dismisses it, while Update starts the store intent and leaves the dialog open behind it.
     */
    public void PopUpUpdateCheck_Show(String Url)
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_update);

        final Button buttonUpdate = (Button) dialog.findViewById(R.id.buttonUpdate);
        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url)));

            }
        });


        final Button buttonCancel = (Button) dialog.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Requests popup data for the current language and shows it up to popUp.Iterations times per
     * DataKey. The saved ShowPopUp value decides the client's context: "0" passes null instead of
     * this activity, any other number passes the activity.
     */
    private void PopUpImageCreate()
    {

        String ShowPopup = GlobalSettings.gs(this,"ShowPopUp","1");
        HomeActivity HomeContext = null;
        if(Integer.valueOf(ShowPopup) != 0) {
            HomeContext = this;
        }

        SECAServiceSoap seca = new SECAServiceSoap(HomeContext, new IServiceEvents() {
            @Override
            public void onComplete(Object result) {
                GlobalSettings.Log("OnComplete for PopUpImage");
                // The result is cast to PopupInfo without a type check; only Status 1 leads to any
                // display.
                PopupInfo popUp = (PopupInfo) result;
                if (popUp.Status == 1) {

                    GlobalSettings.Log("ImageOrText: " + popUp.ImageOrText.toString());
                    GlobalSettings.Log("DataKey:" + popUp.DataKey);
                    GlobalSettings.Log("Iterations 1:" + popUp.Iterations.toString());

                    // The count for DataKey goes up by one and is compared with Iterations: with a
                    // prior value of 2 and Iterations 3, 3 <= 3 so the popup shows and 3 is passed
                    // to ss; with a prior value of 3 the count is 4 and ShowPopUp is set to "0".
                    Integer CurrentIteration = Integer.valueOf(GlobalSettings.gs(HomeActivity.this, popUp.DataKey, "0")) + 1;
                    GlobalSettings.Log("Iterations 2:" + CurrentIteration.toString());

                    if (CurrentIteration <= popUp.Iterations) {
                        GlobalSettings.ss(HomeActivity.this, popUp.DataKey, CurrentIteration.toString());

                        GlobalSettings.ss(HomeActivity.this, "ShowPopUp", "1");

                        // 1: image with URL, 2: message, 3: toast
                        if (popUp.ImageOrText == 1) {

                            // DataString carries Base64 image bytes here; decodeByteArray returns
                            // null if the bytes do not form an image.
                            byte[] decodedString = Base64.decode(popUp.DataString, Base64.DEFAULT);
                            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                            try
                            {
                                // Any exception while building or showing the popup window is
                                // swallowed so the callback finishes.
                                PopUpShow(decodedBitmap, popUp.URL);
                            }
                            catch(Exception e)
                            {

                            }

                            popUp.Status = 2; //Used

                        } else if (popUp.ImageOrText == 2) {

                            // Type 2 shows DataString through GlobalSettings.Message and type 3
                            // through GlobalSettings.Toaster; other type values show nothing but
                            // still advance the count.
                            GlobalSettings.Message(popUp.DataString, popUp.DataString, HomeActivity.this);
                            popUp.Status = 2;

                        } else if (popUp.ImageOrText == 3) {

                            GlobalSettings.Toaster(popUp.DataString, popUp.DataString, HomeActivity.this);
                            popUp.Status = 2;

                        }

                    }
                    else
                    {
                        //We have completed the iterations. must not show the next time

                        GlobalSettings.Log("Dont show the popup");

                        GlobalSettings.ss(HomeActivity.this, "ShowPopUp", "0");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        String Language = GlobalSettings.getLan();
        seca.LSHomePopupAsync(Language, GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }




    /**
     * Shows the bitmap in a focusable PopupWindow centred on RootLL, dims the activity behind it,
     * and opens Url when the image is tapped.
     */
    private void PopUpShow(final Bitmap bitmap, final String Url)
    {
        final LinearLayout layout = (LinearLayout) findViewById(R.id.RootLL);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = layoutInflater.inflate(R.layout.popup_info, null);
        GC.overrideFonts(this, customView);
        ImageView popupImage = (ImageView) customView.findViewById(R.id.img_popup);
        popupImage.setImageBitmap(bitmap);

        //To get display width and height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Sizes are percentages of the display: on 1080 x 1920 px the popup is 1080 / 100 * 90 =
        // 972 px wide and 1920 / 100 * 70 = 1344 px high.
        float px90 = displayMetrics.widthPixels / 100f * 90f ;
        int popupWidth = Math.round(px90);
        float px70 = displayMetrics.heightPixels / 100f * 70f ;
        int popupHeight = Math.round(px70);


        // Passing true makes the popup focusable, so it takes touches and the back key while open.
        final PopupWindow popupWindow = new PopupWindow(customView, popupWidth, popupHeight, true);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // The window parent exists only after showAtLocation, so the dimming is applied
        // afterwards: FLAG_DIM_BEHIND with dimAmount 0.7 is set on its window params and pushed
        // through updateViewLayout; the else branch does the same when the parent is a plain View.
        if (popupWindow.getContentView().getParent() instanceof ViewGroup) { // if dialog
            ViewGroup viewGroup = (ViewGroup) popupWindow.getContentView().getParent();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) viewGroup.getLayoutParams();
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.7f;
            if (windowManager != null) {
                try {
                    windowManager.updateViewLayout(viewGroup, params);
                }
                catch(Exception e)
                {

                }
            }
        } else {
            if (popupWindow.getContentView().getParent() instanceof View) {
                View parentView = (View) popupWindow.getContentView().getParent();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) parentView.getLayoutParams();
                WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.7f;
                if (windowManager != null) {
                    try {
                        windowManager.updateViewLayout(parentView, params);
                    }
                    catch(Exception e)
                    {

                    }
                }
            }
        }

        //Set click on the imageview
        popupImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalSettings.Log("Image Clicked");
                // A URL that fails IsValidURL skips navigation, but the popup is dismissed in both
                // cases.
                if(GlobalSettings.IsValidURL(Url)) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(Url));
                    startActivity(i);
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Re-checks DeviceID, so calling it when a non-zero value already exists only logs; otherwise
     * the current FirebaseInstanceId token, which can be null if none has been generated yet, is
     * passed to sendRegistrationToServer.
     */
    private void SaveRegistrationToken() {
        GlobalSettings.Log("SaveRegistrationToken");
        String RegID = GlobalSettings.gs(this, "DeviceID", "0");
        if (Integer.valueOf(RegID) == 0) {
            GlobalSettings.Log("Saving Token");
            GlobalSettings.Log("IMEI: " + GlobalSettings.IMEI);
            GlobalSettings.Log("DeviceID: " + GlobalSettings.gs(this, "DeviceID", "0"));
            String token = FirebaseInstanceId.getInstance().getToken();
            GlobalSettings.Log("Token: " + token);
            GlobalSettings.sendRegistrationToServer(token, this);
        }
        else
        {
            GlobalSettings.Log("Already saved Token and Device. DeviceID: " + GlobalSettings.gs(this, "DeviceID", "0"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        GlobalSettings.Log("onActivity Result called");
        onCreate(null);

    }

    public void NB_OpenShare(View v) {
        Sharer.ShareView((LinearLayout) findViewById(R.id.RootLL), this, "Home");
    }

    public void NB_OpenInfo(View v) {
        showhelp();
    }

    public void NB_OpenNotifications(View v) {


        try {
            // Obtain the shared Tracker instance.

            Tracker mTracker = MyApp.tracker();

            // An analytics failure is shown as a toast and does not stop the notifications screen
            // from opening.
            mTracker.send(new HitBuilders.EventBuilder("btnNotification", "open")
                    .setLabel("btnNotification").build());
        }
        catch(Exception e)
        {
            GlobalSettings.Toaster(e.getMessage(),HomeActivity.this);
        }

        Intent i = new Intent(this, MyNotifications.class);
        startActivity(i);
    }

    /**
     * Started for a result so that returning from settings reaches onActivityResult and re-runs
     * onCreate.
     */
    public void NB_OpenSettings(View v) {

        Intent i = new Intent(this, SettingActivity.class);
        startActivityForResult(i, 0);
        ShowSettings = 1;
    }

    public void OpenRequests(View v) {
        Intent i = new Intent(this, ElectricServiceRequestActivity.class);
        startActivity(i);
    }

    public void OpenBill(View v) {
        Intent i = new Intent(this, BillServiceActivity.class);
        startActivity(i);
    }

    /**
     * Acts only when connected. An empty Mobile opens the registration dialog; otherwise a
     * ComplaintRegisterEditActivity value of 1 opens ComplaintsMenu and any other value opens the
     * check dialog. The Block branches behave the same, except that a non-empty, non-numeric Block
     * is first reset to "0".
     */
    public void OpenContactUS(View v) {
        // com_value is set before the connectivity check, so it changes even when nothing else
        // happens.
        data.setInt("com_value", 0);

        GlobalSettings.Log("Showing Complaint Menu");
        if (GlobalSettings.isConnected(this)) {

            GlobalSettings.Log("Complaint Menu");

            if (!data.getString("Block").equals("")) {
                if (!GlobalSettings.isNumeric(data.getString("Block"))) {
                    data.setString("Block", "0");
                }
                if (data.getString("Mobile").equals("")) {
                    new ComplaintRegisterActivity(this, getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
                } else {
                    if (new GlobalData(this).getInt("ComplaintRegisterEditActivity") == 1) {
                        Intent i = new Intent(this, ComplaintsMenu.class);
                        startActivity(i);
                    } else {
                        new ComplaintRegisterEditActivity(this, getString(R.string.MainActivity_checkon))
                                .Show(R.layout.complaintsusercheck_dialog);
                    }

                }
            } else {
                if (data.getString("Mobile").equals("")) {
                    new ComplaintRegisterActivity(this, getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
                } else {
                    if (new GlobalData(this).getInt("ComplaintRegisterEditActivity") == 1) {
                        Intent i = new Intent(this, ComplaintsMenu.class);
                        startActivity(i);
                    } else {
                        new ComplaintRegisterEditActivity(this, getString(R.string.MainActivity_checkon))
                                .Show(R.layout.complaintsusercheck_dialog);
                    }
                }
            }


        }
    }

    public void OpenFriend(View v) {

        // Location permission is required before any value is changed; without it only a message
        // appears.
        if (GlobalSettings.IsLocationPermissions(HomeActivity.this) == false) {
            GlobalSettings.Message("Please allow app Location permissions to work", this);
        } else {
            // Same routing as OpenContactUS, but the target is Complaints, and com_value and
            // Header_Com are set for that screen.
            data.setInt("com_value", 5);
            data.setString("Header_Com", getString(R.string.Friend));

            GlobalSettings.Log("Showing Freind Menu");
            if (GlobalSettings.isConnected(this)) {
                GlobalSettings.Log("Friend Menu " + data.getString("Block"));
                if (!data.getString("Block").equals("")) {
                    if (!GlobalSettings.isNumeric(data.getString("Block"))) {
                        data.setString("Block", "0");
                    }
                    if (data.getString("Mobile").equals("")) {
                        new ComplaintRegisterActivity(this, getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
                    } else {
                        if (new GlobalData(this).getInt("ComplaintRegisterEditActivity") == 1) {
                            Intent i = new Intent(this, Complaints.class);
                            startActivity(i);
                        } else {
                            new ComplaintRegisterEditActivity(this, getString(R.string.MainActivity_checkon))
                                    .Show(R.layout.complaintsusercheck_dialog);
                        }
                    }
                } else {
                    if (data.getString("Mobile").equals("")) {
                        new ComplaintRegisterActivity(this, getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
                    } else {
                        if (data.getInt("ComplaintRegisterEditActivity") == 1) {
                            Intent i = new Intent(this, Complaints.class);
                            startActivity(i);
                        } else {
                            new ComplaintRegisterEditActivity(this, getString(R.string.MainActivity_checkon))
                                    .Show(R.layout.complaintsusercheck_dialog);
                        }
                    }
                }
            }
        }

    }

    public void OpenMyNumbers(View v) {
        Intent i = new Intent(this, MyNumbersActivity.class);
        startActivity(i);
    }

    //Go to available offices
    public void OpenOurOffices(View v) {
        if (GlobalSettings.isConnected(this)) {

            // Without coarse location the permission is requested with request code 1 and the
            // method returns, so the offices screen opens only on a later tap.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return; //Return, and run the service code the next time the user clicks
            }

            // From API 23 the screen opens only if fine or coarse location is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (    ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    return;
                }
            }

            startActivity(new Intent(this, ServiceRegionsActivity.class));
        }
    }

    public void OpenGeneralInfo(View v) {
        Intent i = new Intent(this, GeneralInfoActivity.class);
        startActivity(i);
    }

    public void OpenSurvey(View v) {
        Intent i = new Intent(this, SurveyTypeActivity.class);
        startActivity(i);
    }

    private void showhelp()
    {
    }
}
