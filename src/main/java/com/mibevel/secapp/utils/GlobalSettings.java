/*
 * Gathers the app's shared state and helpers into static members. These hold a cache of bill
 * objects, flags that GetFirebaseConfig overwrites from remote config once a fetch succeeds, and
 * the current language in the static Language field. The private singleton keeps a Context so it
 * can reach the default preferences; the first time CurrentLanguage() runs, it resolves Language
 * from the saved "language" value. The bilingual helpers (MessageFinish, MessageCloseMe, Toaster,
 * GetBlockServiceMessage, PopUp_CC_Show) then choose English or Arabic text from that field.
 * Service calls go through SECAServiceSoap with asynchronous IServiceEvents callbacks for device
 * registration, survey answers and bill PDFs. CData tables are read column by column through the
 * RC helpers.
 */
package com.mibevel.secapp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mibevel.secapp.BillMenuActivity;
import com.mibevel.secapp.MyNotifications;
import com.mibevel.secapp.R;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.RecentAccountsHandler;
import com.mibevel.secapp.seca.ArrayOfAnswerNode;
import com.mibevel.secapp.seca.ArrayOfBillHistoryDetails;
import com.mibevel.secapp.seca.ArrayOfTariffSlabs;
import com.mibevel.secapp.seca.ArrayOfVLOCOffices;
import com.mibevel.secapp.seca.BillHistoryClass;
import com.mibevel.secapp.seca.BillListPDF;
import com.mibevel.secapp.seca.BillPDF;
import com.mibevel.secapp.seca.BillPaymentClass;
import com.mibevel.secapp.seca.CData;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.Questionnaire;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.Tariff;
import com.mibevel.secapp.seca.cBill;
import com.mibevel.secapp.seca.cBillInstallment;
import com.mibevel.secapp.seca.cBillTariff;
import com.mibevel.secapp.seca.cReqStatus;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Locale;

/**
 * This class is responsible for loading and getting data from local resource based on the current language
 * and also it has bunch of function used in different Activity
 */
public class GlobalSettings {
    /**
     * Bill objects for the account currently loaded, shared between screens through these statics;
     * NullAllBillObjects clears the bill ones together.
     */
    public static cBill BillData;
    public static BillHistoryClass BillHistory;
    public static cBillInstallment BillInstallment;
    public static BillListPDF BillListPDF;
    public static BillPaymentClass BillPayments;
    public static cBillTariff BillTarif;
    public static Tariff BillTariff;
    public static ArrayOfVLOCOffices OfficeLocations;
    public static cReqStatus ReqStatus;
    public static Date ShowRefreshBillDate;

    public static final  String URL_GENHELP      = "https://api.utility.example/app/genhelp/";
    public static final  String URL_PP           = "https://api.utility.example/app/genhelp/";
    public static final  String URL_NOTIFICATIONS = "https://api.utility.example/app/pnm.aspx";
    /**
     * Unlike the URL constants above it, this field is not final, so it can be reassigned while
     * the app runs; fetchFirebaseConfig only logs it.
     */
    public static String SOAP_ADDRESS     = "https://api.utility.example/app/service.asmx";

    /**
     * Device identifier sent with the service calls in this class: get_uw embeds it, and
     * sendRegistrationToServer and GetDocumentNew pass it directly, so it must be assigned before
     * those run.
     */
    public static String IMEI = "";
    public static final String URLImageTawasul = "https://api.utility.example/app/ImagePage.aspx?tid=";
    public static final String URLImageFFMS = "https://api.utility.example/app/ImagePage.aspx?id=";

    /**
     * Name of the private preference file used by gs, ss and ds; CurrentLanguage reads the default
     * preference file instead, so the "language" key does not live here.
     */
    static final String PREFERENCE = "ALKAHRABA";
    private static final String TAG = "ErrorTag";
    /**
     * Request code 1 is passed for both the storage request and the location request in
     * IsLocationPermissions, so a result handler receives the same code for either.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final Integer ActivationCheckMinutes = 5;
    /**
     * None marks a language not yet resolved from preferences; getLan maps None to "AR", while the
     * two-text helpers test for Arabic only and so show English for None.
     */
    public enum SECLanguages {None, Arabic, English};
    /**
     * Starts as Arabic, but the private constructor resets it to None, so after the first
     * sharedInstance call the value comes from preferences through CurrentLanguage().
     */
    public static SECLanguages Language = SECLanguages.Arabic;

    /**
     * Read and write storage permissions, requested together by verifyStoragePermissions.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Active minutes to reload bill
     */
    public static long BillReloadMinutes = 20;

    /**
     * Set to true to load all data needed at once instead of loading per menu request
     */
    public static boolean BillDataAtOnce = false;

    /**
     * Used to allow user to use SAP Calculator in the app
     */
    public static boolean AllowSapCalculator = true;

    /**
     * Allow to see bill related menus in the app
     */
    public static boolean AllowBill = true;

    /**
     * Show messages if it is valid
     */
    public static long AllowPopup = 0;

    /**
     * Latest Android App Version
     */
    public static long AndroidAppVersion = 38;

    /**
     * Fire Base Configuration for waiting time to show popup if account is not bill CC
     */
    public static long AccountNotCCWait = 5;

    /**
     * Bit mask for PopUp_CC_Check_Menu; zero turns the per-menu popup off because that check
     * requires a positive value.
     */
    public static long AccountNotCCWaitPopup = 0;
    /**
     * Fire Base Configuration for block access to menu in billing details
     */
    public static long AccountBillDetailsBlock =127;

    /**
     * Is SAP is Available
     */
    public static boolean IsSAPAvailable = true;

    /**
     * Is SAPAvailable URL
     */
    public static String IsSAPAvailableURL = "https://www.utility.example/24Consumption/BillInfo.aspx?b-#";

    /**
     * Is Testing SAP available
     */
    public static boolean IsSAPAvailableTest = true;
    /**
     * Is SAP Available URL for Testing
     */
    public static String IsSAPAvailableURLTest = "https://www.utility.example/24Consumption/BillInfo.aspx?b-#";

    /**
     *  Message That You want to show to the customer if menu is blocked using AccountBillDetailsBlockMessage
     */
    private static String AccountBillDetailsBlockMessage = "Sorry, Please try again|????,   ???? ???????? ?????";

    /**
     *  Private constructor to avoid creation of multiple instances
     */
    private GlobalSettings(Context context){
        // Keeps the first Context passed to sharedInstance; since ref is never replaced here,
        // preferences are read through this context for as long as the class stays loaded.
        this.context = context;
        // Resetting to None makes the next CurrentLanguage() call load the saved language instead
        // of keeping the Arabic initial value.
        Language = SECLanguages.None;
    }

    /**
     * Single instance, created lazily under the class lock in sharedInstance.
     */
    private static GlobalSettings ref;
    /**
     * Assigned only inside CurrentLanguage(), so CurrentLanguage(String) needs CurrentLanguage()
     * to have run on this instance first.
     */
    private SharedPreferences preferences;
    private final Context context;

    /**
     * Later calls return the same instance and ignore their context argument.
     */
    public static synchronized GlobalSettings sharedInstance(Context context){
        if(ref == null){
            ref = new GlobalSettings(context);
        }
        return ref;
    }

    /**
     * Builds the service user name as "AndroidUser|" followed by IMEI; it is rebuilt on each call,
     * so a later change to IMEI is picked up.
     */
    public static String get_uw(){
        String uw = "AndroidUser|" + IMEI;

        return uw;
    }

    /**
     * Paired with get_uw as the credentials of each service request in this class.
     */
    public static String get_pw(){
        return "YOUR_SERVICE_PASSWORD";
    }

    public static SECLanguages getLanguage() {
        return Language;
    }
    /**
     * Instance method that writes the static field, so every caller sees the change; unlike
     * CurrentLanguage(String) it saves nothing to preferences.
     */
    public void setLanguage(SECLanguages language) {
        Language = language;
    }

    /**
     *  When any activity is created you need to call this method because
     *  it loads all layout attributes based on the Activity language selected
     */
    public static void SetActivityLanguage(Context context) {
        // Reading the saved code also resolves Language when it is still None, so the bilingual
        // helpers have a language after this call.
        String myLanguage = sharedInstance(context).CurrentLanguage();

        // Sets both the JVM default locale and this context's resource configuration, then passes
        // the same code to LocaleHelper, so string lookups on this context follow the saved
        // language.
        Locale locale = new Locale(myLanguage);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        LocaleHelper.setLocale(context, sharedInstance(context).CurrentLanguage());
        Log("Loading Class " + context.getClass().getName() + " Lang:" + sharedInstance(context).CurrentLanguage());
    }

    /**
     *  Returns the language code of the current language
     */
    public static String getLan() {
        // Any value other than English, None included, falls into the default label that shares
        // the Arabic case and gives "AR".
        String lan  = "AR";
        switch (Language){
            default:
            case Arabic:{
                lan  = "AR";
                break;
            }
            case English:{
                lan  = "EN";
                break;
            }
        }

        return lan;
    }

    /**
     * Get Preference Value
     */
    public static String gs(Context context, String Key, String DefaultValue){
        // Returns DefaultValue when the key is absent or when reading throws, for example when the
        // stored value is not a String.
        String Value = DefaultValue;

        try{
            SharedPreferences settings = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
            Value = settings.getString(Key, DefaultValue);
        } catch (Exception e) {
            Log(e);
        }
        return Value;
    }

    /**
     * Set Preference Value
     */
    public static void ss(Context context, String Key, String Value){

        try{
            // apply() writes to disk asynchronously; a gs call right after still sees the new
            // value from memory.
            SharedPreferences settings = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(Key, Value);
            editor.apply();
        }catch (Exception e){
            Log(e);
        }
    }

    /**
     * Delete Preference Value
     */
    public static void ds(Context context, String Key){

        try{
            // Removing a key that is not there has no effect; afterwards gs returns the caller's
            // default for it.
            SharedPreferences settings = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove(Key); // will delete key name
            editor.apply();
        }catch (Exception e){
            Log(e);
        }
    }


    /**
     * Show System Error Message
     */
    public static void ShowErrorMessage(Context context){
        // Goes through Message, so the text is logged and shown as a long toast, not as a dialog.
        Message(context.getString(R.string.InternalError), context);
    }

    /**
     * Unlike Message2, this does not log the text; the OK button only closes the dialog.
     */
    public static void MessageAlert(String message, Context cx) {
         AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                 .setMessage(message)
                 .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog1, int which) {
                     }
                 });
         alertDialog.show();
     }

    /**
    * toast
    */
    public static void Message(String message, Context cx) {

        // This overload logs before showing a long toast; the Activity overload shows the same
        // toast without logging.
        Log(message);
        Toaster(message, cx);

    }

    /**
     * Alert dialog with an OK button
     */
    public static void Message2(String message, Context cx) {

        Log(message);
        // The empty listener means OK only closes the dialog and the activity stays open.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                .setMessage(message)
                .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog1, int which) {
                    }
                });
        alertDialog.show();
    }

    /**
     * toast on Activity
     */
    public static void Message(String message, Activity cx) {
        // Chosen over the Context overload when the argument's static type is Activity; same long
        // toast, no log.
        Toaster(message, cx);
    }

    /**
     * Close Activity with message alert instead of showing showToast
     */
    public static void MessageFinish(String message, final Activity cx) {
        // The activity finishes only when OK is pressed; cancelling the dialog with back leaves it
        // open.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                .setMessage(message)
                .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cx.finish();
                    }
                });
        alertDialog.show();
    }


    /**
     * Close Activity with message alert instead of showing showToast
     */
    public static void MessageFinish(String messageEN, String messageAR, final Activity cx) {

        // Only Arabic picks messageAR; English and None show messageEN. In both branches OK
        // finishes the activity.
        if(Language == SECLanguages.Arabic){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                    .setMessage(messageAR)
                    .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            cx.finish();
                        }
                    });
            alertDialog.show();
        }else{
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                    .setMessage(messageEN)
                    .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            cx.finish();
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Alert dialog in the current language
     */
    public static void Message(String messageEN, String messageAr, final Activity cx) {

        // Same language rule as MessageFinish, Arabic shows messageAr and any other value
        // messageEN, but OK only closes the dialog.
        if(Language == SECLanguages.Arabic){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                    .setMessage(messageAr)
                    .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alertDialog.show();
        }else{
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                    .setMessage(messageEN)
                    .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alertDialog.show();
        }
    }


    /**
     * Close Activity with message alert instead of showing showToast
     */
    public static void MessageCloseMe(String message, Context c) {
        // The cast requires an Activity; any other Context throws ClassCastException.
        MessageCloseMe(message, (Activity) c);
    }

    /**
     * Close Activity with message alert instead of showing showToast
     */
    public static void MessageCloseMe(String message, final Activity cx) {
        // A null message finishes the activity at once, with no dialog.
        if(message != null){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                    .setMessage(message)
                    .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            cx.finish();
                        }
                    });
            alertDialog.show();
        }else{
            cx.finish();
        }
    }

    /**
     * Close Activity with message alert instead of showing showToast
     */
    public static void MessageCloseMe(String messageEN, String messageAR, final Activity cx) {

        // If either text is null the activity finishes without a dialog, even when the text for
        // the current language is present.
        if(messageAR != null && messageEN!= null)
        {
            if(Language == SECLanguages.Arabic){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                        .setMessage(messageAR)
                        .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                cx.finish();
                            }
                        });
                alertDialog.show();
            }else{
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(cx)
                        .setMessage(messageEN)
                        .setNegativeButton(R.string.Okword, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                cx.finish();
                            }
                        });
                alertDialog.show();
            }
        }else
            cx.finish();
    }

    /**
     *  Check the string is numeric or not
     */
    public static boolean isNumeric(String str) {
        // Accepts anything Double.parseDouble takes, so "1.5", "-3" and "1e3" count as numeric; a
        // null argument throws NullPointerException because only NumberFormatException is caught.
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Check is Internet Connected or not
     */
    public static boolean isConnected(Context context){

        // When offline it also shows the no-connection toast, so callers only need the boolean.
        if(isOnline(context)) {
            return true;
        }else{
            Message(context.getString(R.string.NoInternetConnection), context);
            return false;
        }
    }

    /**
     * Check is Internet Connected or not
     */
    private static boolean isOnline(Context context) {

        // A missing ConnectivityManager and the lack of an active network both count as offline.
        ConnectivityManager cm = (ConnectivityManager) context .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo=null;
        if (cm != null) {
            netInfo = cm.getActiveNetworkInfo();
        }

        return netInfo != null && netInfo.isConnected();

    }

    /**
    *  show toast
    */
    public static void t(Context context, String toast){
        // Short toast, logged after it is shown; the Toaster variants use a long duration for
        // single text and do not log.
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        Log(toast);
    }

    /**
    *  show toast
    */
    public static void Toaster(String message, final Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     *  show toast
     */
    public static void Toaster(String message, final Context context, int LengthLong) {
        // LengthLong goes to Toast.makeText as the duration, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, LengthLong).show();
    }


    /**
    *  show toast
    */
    public static void Toaster(String English, String Arabic, final Context context) {
        // Only Arabic selects the Arabic text; this variant uses the short duration, unlike the
        // single-text Toaster.
        if (Language == SECLanguages.Arabic){
            Toast.makeText(context, Arabic, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(context, English, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     *  This Function is randomly generate number.
     */
    public static int GetRandomNumberInt(Integer Max){
        // Returns a value from 0 to Max - 1; Max must be positive or nextInt throws
        // IllegalArgumentException.
        SecureRandom random = new SecureRandom();
        return random.nextInt(Max);
    }
    /**
     *  This Fuction is randomly generate number and return as string with fix lenght
     */
    public static String GetRandomNumber(Integer Max){
        SecureRandom random = new SecureRandom();
        StringBuilder RandomNumber = new StringBuilder();
        // nextInt(Max) is already non-negative, so abs leaves it unchanged.
        RandomNumber .append(java.lang.Math.abs(random.nextInt(Max)));

        // Left-pads with zeros to the digit count of Max: for Max 1000 the target length is 4, so
        // a draw of 42 becomes "0042". The draw never reaches Max, so no padding is ever needed
        // beyond that length.
        while (RandomNumber.length() < ((""+Max).length())) {
            RandomNumber.insert(0, "0");
        }

        return RandomNumber.toString();
    }


    /**
     *  When notification comes for Bill then notification send AccountNumber as well
     *  and this function is used to show notifications
     */
    public static void sendNotificationBill(String Message, String AN, String Lang, String BillID, Context context) {
        // The bill screen opens only for an account number that isNumeric accepts and that is 11
        // characters long after trimming; anything else falls back to the generic notification.
        if(isNumeric(AN) && AN.trim().length() == 11){
            Intent intent = new Intent(context, BillMenuActivity.class);

            intent.putExtra("Message", Message);
            intent.putExtra("AN", AN);
            intent.putExtra("Lang", Lang);
            intent.putExtra("BillID", BillID);

            Log(BillID + " " + AN + " " + Lang + " " + Message);

            // BillID must parse as an int. It becomes the PendingIntent request code, so each bill
            // has its own intent, and FLAG_CANCEL_CURRENT replaces an older one for the same bill.
            Integer BillIDInt =  Integer.valueOf(BillID);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, BillIDInt, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The cast needs icon_pn to resolve to a bitmap; any other drawable type throws
            // ClassCastException.
            BitmapDrawable iconDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.icon_pn);
            Bitmap largeIcon = iconDrawable.getBitmap();
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.iconsmall1)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(context.getResources().getString(R.string.AppName))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Message))
                    .setContentIntent(pendingIntent)
                    .setContentText(Message);

            NotificationManager notificationManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification id is the number of notifications already showing. With none active
            // the id is 0, the same id sendNotification and sendNotificationOnly use, so a bill
            // notice can replace that notification.
            int icount = notificationManager.getActiveNotifications().length;
            notificationManager.notify(icount, notificationBuilder.build());
        }else{
            sendNotification(Message, context);
        }
    }

    /**
     *  This function shows a notification that opens the Notification section
     */
    public static void sendNotification(String Message, Context context) {
        // FLAG_ACTIVITY_CLEAR_TOP reuses a MyNotifications already in the task by clearing the
        // activities above it.
        Intent intent = new Intent(context, MyNotifications.class);
        intent.putExtra("Message", Message);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT: the intent can be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 , intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        BitmapDrawable iconDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.icon_pn);
        Bitmap largeIcon = iconDrawable.getBitmap();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.iconsmall1)
                .setLargeIcon(largeIcon)
                .setContentTitle(context.getResources().getString(R.string.AppName))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(Message))
                .setContentIntent(pendingIntent)
                .setContentText(Message);

        NotificationManager notificationManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 0, so each generic notification replaces the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }


    /**
     *  This function shows a notification without any action on click
     */
    public static void sendNotificationOnly(String Message, Context context) {
        // Same look as sendNotification but without a content intent, so tapping it opens nothing;
        // it is also posted under id 0.
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        BitmapDrawable iconDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.icon_pn);
        Bitmap largeIcon = iconDrawable.getBitmap();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.iconsmall1)
                .setLargeIcon(largeIcon)
                .setContentTitle(context.getResources().getString(R.string.AppName))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(Message))
                .setContentText(Message);

        NotificationManager notificationManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notificationBuilder.build());

    }


    /**
     *  This function is responsible for sending the push token of the device to the server
     *  and saving the device id returned by it.
     */
    public static void sendRegistrationToServer(final String token, final Context context) {
        try{
            // Token and IMEI are saved locally before the service call, so they stay stored even
            // if registration fails.
            ss(context, "IMEI", IMEI);
            ss(context, "Token", token);
            Log("Saving Token...");
            // A permit-all StrictMode policy turns off detection of network and disk work on the
            // calling thread; it stays in force for that thread after this method returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // Sent when the package info cannot be read.
            String version = "4.0.0";

            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = pInfo.versionName;
            } catch (Exception e) {

            }

            SECAServiceSoap Service = new SECAServiceSoap(context, new IServiceEvents() {
                @Override
                public void onComplete(Object Response) {
                    Log("Finished ");
                    if (Response instanceof String ){
                        String GCMServiceResponse = ((String) Response);

                        Log("GCMServiceResponse is " + GCMServiceResponse);

                        // The reply is a device id. A positive number is stored as DeviceID, and
                        // zero, a negative number or non-numeric text removes any stored id: "57"
                        // stores "57", while "0" deletes the key.
                        if(isNumeric(GCMServiceResponse)){
                            Log("Saved Token of Device:" + GCMServiceResponse);
                            if(Integer.valueOf(GCMServiceResponse) > 0) {
                                ss(context, "DeviceID", GCMServiceResponse);
                            }else{
                                ds(context, "DeviceID");
                                Log("Removed key DeviceID:" + GCMServiceResponse);
                            }
                        }else{
                            ds(context, "DeviceID");
                            Log("Removed key DeviceID:" + GCMServiceResponse);
                        }
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    Log("On Error " + ex.getMessage());
                    // A failure only shows a toast; the saved token and IMEI remain.
                    Toaster("Unable to login", context);
                }
            });

            String model = Build.BRAND + " " + Build.MODEL;
            // The fifth argument joins the version and the build brand, device, manufacturer,
            // model, product, serial and user with "|" in that order; GetGmailAccount supplies the
            // account argument.
            Service.MSAddDeviceAsync(token, GetGmailAccount(context), model, IMEI , version + "|" +  Build.BRAND + "|" + Build.DEVICE + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.PRODUCT + "|"+ Build.SERIAL + "|" + Build.USER ,"Android", get_uw(), get_pw());

            // Subscribes to the "global" topic once the request has started, without waiting for
            // the service reply.
            FirebaseMessaging.getInstance().subscribeToTopic("global");

        }catch (Exception e){
            e.printStackTrace();
            Log("Error on send registration token");
            GlobalSettings.Log(e);
        }
    }


    /**
     *  This function is used to get string value from a CData table stored column by column.
     */
    public static String RC(CData Tbl, int RowIndex, int ColumnIndex){
        // Cells sit column-major in one list at ColumnIndex × RowCount + RowIndex, so with
        // RowCount 3, row 1 of column 2 is element 7. Any failure, such as an index out of range,
        // is logged and "" is returned.
        String Value = "";
        try{
            Value = Tbl.Rows.get((ColumnIndex * Tbl.RowCount) + (RowIndex));
        }catch (Exception e){
            Log("r: " + String.valueOf(RowIndex) + " c:" + String.valueOf(ColumnIndex));
        }

        return Value;
    }

    /**
     *  This function is used to get Double value from a CData table stored column by column.
     */
    public static Double RCDbl(CData Tbl, int RowIndex, int ColumnIndex){
        // Same layout as RC; a missing cell or non-numeric text gives 0.0.
        Double Value = 0.0;
        try{
            Value = Double.valueOf(Tbl.Rows.get((ColumnIndex * Tbl.RowCount) + (RowIndex)));
        }catch (Exception e){
            Log("r: " + String.valueOf(RowIndex) + " c:" + String.valueOf(ColumnIndex));
        }

        return Value;
    }

    /**
     *  This function is used to get Integer value from a CData table stored column by column.
     */
    public static Integer RCInt(CData Tbl, int RowIndex, int ColumnIndex){
        // A missing cell, or text that is not a whole number such as "2.5", gives 0.
        Integer Value = 0;
        try{
            Value = Integer.valueOf(Tbl.Rows.get((ColumnIndex * Tbl.RowCount) + (RowIndex)));
        }catch (Exception e){
            Log("r: " + String.valueOf(RowIndex) + " c:" + String.valueOf(ColumnIndex));
        }

        return Value;
    }

    /**
     *  This function is used to get Boolean value from a CData table stored column by column.
     */
    public static  Boolean RCBol(CData Tbl, int RowIndex, int ColumnIndex){
        // Boolean.valueOf is true only for "true" in any letter case; every other text, and a
        // missing cell, gives false.
        Boolean Value = false;
        try{
            Value = Boolean.valueOf(Tbl.Rows.get((ColumnIndex * Tbl.RowCount) + (RowIndex)));
        }catch (Exception e){
            Log("r: " + String.valueOf(RowIndex) + " c:" + String.valueOf(ColumnIndex));
        }

        return Value;
    }

    /**
     *  Returns the android serial used as account identifier of the device.
     */
    static String GetGmailAccount(Context context) {
        // Build.SERIAL is what sendRegistrationToServer sends as the account argument.
        return Build.SERIAL;
    }

    public static Bitmap getBitmapWithBorder(View view) {

        // The outline is drawn onto the same bitmap getBitmapFromView returned, so the result is
        // the view's image with a 2-pixel gray stroke along its edges.
        Bitmap mSrcBitmap = GlobalSettings.getBitmapFromView(view);

        Canvas mCanvas = new Canvas(mSrcBitmap);

        Rect rect = new Rect(0,0,mSrcBitmap.getWidth(),mSrcBitmap.getHeight());


        Paint paint = new Paint();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.GRAY);

        mCanvas.drawBitmap(mSrcBitmap, 0, 0, null);
        mCanvas.drawRect(rect,paint);

        return mSrcBitmap;
    }

    public static Bitmap getBitmapFromView(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        view.draw(canvas);

        return returnedBitmap;
    }

    public static Bitmap flip(Bitmap src) {
        Log("Flipping image");
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup matrix properties
        matrix.preScale(-1.0f, 1.0f);

        // create new bitmap object and draw bitmap with matrix
        Bitmap output = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, false);

        // Density is set to DENSITY_DEFAULT (160 dpi) whatever the source density was; the -1 x
        // scale above mirrors left to right into a new bitmap, leaving src unchanged.
        output.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return output;
    }

    /**
     * This function is used to send sms to the specific given number
     */
    public static void SendSMS(View view, Context context, String Message){
        // The number comes from the view's tag; every character except digits and dots is removed,
        // so a tag "05-123" becomes "05123".
        String Num = view.getTag().toString();
        Log(Num);
        Num = Num.replaceAll("[^\\d.]", "");
        if(!isNumeric(Num)){
            Num = Num.replace("\"", "");
        }
        Integer CNumReq = 0;
        try {
            // Parsing as int drops leading zeros ("05123" gives 5123) and fails on text with a dot
            // or beyond the int range, which leaves CNumReq at 0.
            CNumReq = Integer.parseInt(Num);
        } catch(Exception e)
        {
            Log(e);
            e.printStackTrace();
        }

        // Values above 10 are used as the number itself; 1, 2 and 3 select fixed short numbers;
        // anything else, including a failed parse, shows a toast and opens the SMS app with no
        // recipient.
        if(CNumReq > 10) {
            Uri smsUri = Uri.parse("smsto:" + CNumReq.toString());
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
            smsIntent.putExtra("sms_body", Message);
            context.startActivity(smsIntent);
        }else{
            if(CNumReq == 1){
                Uri smsUri = Uri.parse("smsto:555001");
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                smsIntent.putExtra("sms_body", Message);
                context.startActivity(smsIntent);
            }
            else if(CNumReq == 2){
                Uri smsUri = Uri.parse("smsto:555002");
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                smsIntent.putExtra("sms_body", Message);
                context.startActivity(smsIntent);
            }
            else if(CNumReq == 3){
                Uri smsUri = Uri.parse("smsto:555003");
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                smsIntent.putExtra("sms_body", Message);
                context.startActivity(smsIntent);

            } else{
                Toaster("Please manually type number",context);

                Uri smsUri = Uri.parse("smsto:");
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                smsIntent.putExtra("sms_body", Message);
                context.startActivity(smsIntent);
            }
        }
    }

    /**
     * This function is used to reverse the list and order
     */
    public static ArrayOfBillHistoryDetails InverseArrayAH(ArrayOfBillHistoryDetails array){
        // Builds a new list in reverse order and leaves the input as it is; empty input gives an
        // empty list.
        ArrayOfBillHistoryDetails Out = new ArrayOfBillHistoryDetails();
        for(int i = array.size()-1; i >= 0; i--){
            Out.add(array.get(i));
        }

        return Out;
    }

    /**
     * This function is used to reverse the list and order
     */
    public static ArrayOfTariffSlabs InverseArrayAH(ArrayOfTariffSlabs array){
        // Same reversal for tariff slabs.
        ArrayOfTariffSlabs Out = new ArrayOfTariffSlabs();
        for(int i = array.size()-1; i >= 0; i--){
            Out.add(array.get(i));
        }

        return Out;
    }

    /**
     * This function is responsible for Changing and getting current selected language in the application
     */
    public String CurrentLanguage(){
        // Re-reads the default preferences on each call and sets the field CurrentLanguage(String)
        // writes through.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String Lang = preferences.getString("language", "ar");
        // Language is set only while it is None, so later preference changes reach the field only
        // through CurrentLanguage(String). A saved value containing "ar" maps to Arabic, anything
        // else to English.
        if(Language == SECLanguages.None){
            if(Lang.contains("ar")){
                Language = SECLanguages.Arabic;
            }else{
                Language = SECLanguages.English;
            }
        }
        return Lang;
    }

    /**
     * This function is responsible for Changing and getting current selected language in the application
     */
    public void CurrentLanguage(String value){
        // Only a value containing "en" selects English; any other value, "ar" included, selects
        // Arabic. The raw value is saved under "language".
        if(value.contains("en")){
            Language = SECLanguages.English;
        }else{
            Language = SECLanguages.Arabic;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", value);
        editor.apply();
    }


    /**
     * This function is responsible for showing help popup for the first time for any activity with using cache.
     */
    public boolean showHelpFirstTime(Activity activity){
        // True only on the first call for each activity class, keyed by the full class name; later
        // calls, and any exception, give false.
        boolean Result = false;
        try {
            CacheHandler cacheHandler = new CacheHandler(activity);
            String Cached = activity.getClass().getName();
            if (!cacheHandler.isCacheItemExist(Cached)) {
                cacheHandler.addCacheItem(Cached, "TRUE");
                Result = true;
            }else{
                Result = false;
            }
        }catch (Exception e){
        }
        return Result;
    }


    /**
     * This function marks the specified activity and message as run in the cache if not run before
     */
    public void FirstTimeRun(Activity activity, String Message){
        try {
            CacheHandler cacheHandler = new CacheHandler(activity);
            // The key joins the class name with Message, so each message is tracked per activity,
            // apart from the key showHelpFirstTime uses.
            String Cached = activity.getClass().getName() + Message;
            if (!cacheHandler.isCacheItemExist(Cached)) {
                cacheHandler.addCacheItem(Cached, "TRUE");
            }
        }catch (Exception e){
        }
    }

    /**
     * UniqueDeviceID
     */
    public static String UDID(Context c) {
        // Returns the device's ANDROID_ID setting read through the content resolver.
        return Settings.System.getString(c.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    /**
     * This function is used to save all answers of the user for survey
     */
    public static void SaveSurveyAnswers(final int questionnaireId, final Context c, ArrayOfAnswerNode answers){

        SECAServiceSoap service = new SECAServiceSoap(c, new IServiceEvents() {
            @Override
            public void onComplete(Object Response) {

                // Only a String reply equal to "0" counts as success: the activity's local class
                // name is cached as answered, a confirmation is shown, and OK finishes the
                // activity. Any other reply shows nothing.
                if (Response instanceof String && ((String) Response).equalsIgnoreCase("0")) {

                    CacheHandler cacheHandler = new CacheHandler(c);
                    // c must be an Activity, since both this branch and onError cast it.
                    String surveyName = ((Activity) c).getLocalClassName();
                    cacheHandler.addCacheItem(surveyName, "YES");

                    AlertDialog.Builder builder = new AlertDialog.Builder(c);
                    builder.setMessage(R.string.OperationSucessfulSurvey)
                            .setPositiveButton(R.string.Okword, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    ((Activity) c).finish();
                                }
                            });
                    builder.create().show();

                }
            }

            @Override
            public void onError(Throwable ex) {
                GlobalSettings.MessageFinish(c.getResources().getString(R.string.Error), (Activity) c);
            }
        });

        Questionnaire quest = new Questionnaire();
        // The questionnaire sent is the survey's own number (1 request, 2 service, 3 application).
        quest.QuestionnaireID = questionnaireId;

        // Only QuestionnaireID is filled in on the questionnaire; the answers travel as a separate
        // argument.
        service.USAddQuestionnaireAnswersAsync(get_uw(), get_pw(), quest, answers);

    }


    /**
     * This function is used to set any Title view for table which is common between many Activities that uses titles for TableLayout
     */
    public static TableRow SetTableRowTitleText(Context context, TableLayout tblLayout, String ArabicText, String EnglishText){
        TableRow tablerow = new TableRow(tblLayout .getContext());

        // With a non-null root, View.inflate attaches the layout to tablerow and returns tablerow
        // itself, so the layout params below are set on the row.
        View tableTextTitle = View.inflate(context, R.layout.row_item_arrow, tablerow);
        tableTextTitle.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT));

        TextView MButton = tableTextTitle.findViewById(R.id.button_item_row);
        GC.overrideFonts(context, MButton);
        // Only Arabic shows ArabicText; English and None show EnglishText.
        if (GlobalSettings.getLanguage() == SECLanguages.Arabic)
            MButton.setText(ArabicText);
        else
            MButton.setText(EnglishText);

        return tablerow;
    }

    /**
     * This function is used to get data of RemoteConfig from FireBase
     */
    public static void GetFirebaseConfig(){
        Log("Get Firebase Config");
        try {
            final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // Developer mode is turned off here, so fetchFirebaseConfig uses the one-hour cache.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
            mFirebaseRemoteConfig.setConfigSettings(configSettings);
            // The defaults from remote_config_defaults apply to keys the server does not send.
            mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

            // The fetch is asynchronous: the static flags keep their initial values until it
            // succeeds and stay unchanged if it fails.
            fetchFirebaseConfig(mFirebaseRemoteConfig);
        }catch (Exception e){
            Log(e);
        }
    }

    /**
     * This is a helper function which is used to setup RemoteConfig from FireBase
     */
    private static void fetchFirebaseConfig(final FirebaseRemoteConfig mFirebaseRemoteConfig){
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If developer mode is enabled reduce cacheExpiration to 0 so that
        // each fetch goes to the server.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
            Log("Loading Firebase in developer mode");
        }else{
            Log("Loading Firebase in release mode");
        }

        try {
            // Not bound to an activity: the values apply whichever screen is showing when the
            // fetch completes.
            mFirebaseRemoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // A failed fetch changes no field and shows nothing.
                            if (task.isSuccessful()) {
                                mFirebaseRemoteConfig.activate();
                                // Each key is copied into its static field; a key missing from
                                // both the server and the defaults makes the getters return false,
                                // 0 or an empty string.
                                IsSAPAvailable = mFirebaseRemoteConfig.getBoolean("sap_available");
                                IsSAPAvailableURL = mFirebaseRemoteConfig.getString("sap_available_url");
                                IsSAPAvailableTest = mFirebaseRemoteConfig.getBoolean("sap_available_test");
                                IsSAPAvailableURLTest = mFirebaseRemoteConfig.getString("sap_available_url_test");
                                BillReloadMinutes   = mFirebaseRemoteConfig.getLong("reload_bill_minutes");

                                BillDataAtOnce      = mFirebaseRemoteConfig.getBoolean("bill_data_at_once");
                                AllowSapCalculator  = mFirebaseRemoteConfig.getBoolean("allow_sap_calculator");
                                AllowBill           = mFirebaseRemoteConfig.getBoolean("allow_bill");

                                AllowPopup          = mFirebaseRemoteConfig.getLong("popup");
                                AndroidAppVersion   = mFirebaseRemoteConfig.getLong("androidappversion");

                                AccountNotCCWait   = mFirebaseRemoteConfig.getLong("accountnotccwait");
                                AccountNotCCWaitPopup   = mFirebaseRemoteConfig.getLong("accountnotccwaitpopup");

                                // AccountBillDetailsBlock drives Menu_IsAllowed, and the message
                                // must be in the "English|Arabic" form that GetBlockServiceMessage
                                // splits.
                                AccountBillDetailsBlock = mFirebaseRemoteConfig.getLong("billdetails_block");
                                AccountBillDetailsBlockMessage = mFirebaseRemoteConfig.getString("billdetails_block_message");

                                Log("SAPAvailable: " + IsSAPAvailable);
                                Log("SAPAvailableURL: " + IsSAPAvailableURL);
                                Log("AllowBill: " + AllowBill);
                                Log("BillDataAtOnce: " + BillDataAtOnce);
                                Log("BillReloadMinutes: " + BillReloadMinutes);
                                Log("AllowSapCalculator: " + AllowSapCalculator);
                                Log("Service URL: " + SOAP_ADDRESS);
                                Log("AllowPopup: " + AllowPopup);
                                Log("AndroidAppVersion: " + AndroidAppVersion);
                                Log("AccountNotCCWait: " + AccountNotCCWait);
                                Log("AccountNotCCWaitPopup: " + AccountNotCCWaitPopup);
                                Log("AccountBillDetailsBlock: " + AccountBillDetailsBlock);
                                Log("AccountBillDetailsBlockMessage: " + AccountBillDetailsBlockMessage);
                                Log("URL: " + IsSAPAvailableURL);
                                Log("URL2: " + IsSAPAvailableURLTest);

                                fetchFirebaseConfigDefaults();
                            }
                        }

                    });
        }catch (Exception e){
            Log(e);
        }
    }


    private static void fetchFirebaseConfigDefaults(){
    }

    /**
     * This function is used to Check whether the loaded bill account is CC or not
     */
    public static boolean IsBillCC(Context context){
        // With no bill loaded it returns false.
        return BillData != null && BillData.IsAccountCC;
    }

    public static void InsertMobileToRecent(String Mobile, RecentAccountsHandler recentAccountsHandler ){
        // A null Mobile is ignored; otherwise the number is passed to recentAccountsHandler.
        if(Mobile != null){
            NumberDao numberDao = new NumberDao();
            numberDao.setRequestNumber(Mobile);
            recentAccountsHandler.insertRecentAccount(Mobile);
        }
    }

    public static boolean IsValidURL(String URL){

        // Null or empty text is rejected before URLUtil checks the URL's form.
        if (TextUtils.isEmpty(URL)) {
            return false;
        }
        return URLUtil.isValidUrl(URL);
    }


    public static boolean IsLocationPermissions(Activity activity){

        int finePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both fine and coarse location must be granted. Otherwise the user gets a toast, both
        // permissions are requested, and false returns at once, before the user answers.
        if(finePermission == PackageManager.PERMISSION_GRANTED && coarsePermission == PackageManager.PERMISSION_GRANTED ){
            return true;
        }else {
            Log("Request new permissions");

            Toaster("Please allow permissions required for the app to function properly",activity);

            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                            ,Manifest.permission.ACCESS_FINE_LOCATION},
                    GlobalSettings.REQUEST_EXTERNAL_STORAGE);

            return false;
        }
    }

    /**
     * This Function is use to show the Popup of the views on screen
     */
    public static void ShowPopUp(final Context context, Activity activity){
        DisplayMetrics dm1 = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm1);

        // 70% of the screen width is used for both sides, so on a 1080-pixel-wide screen the popup
        // is 756 × 756.
        float x = dm1.widthPixels / 100.0f;
        int finalWidth = Math.round(x * 70);

        final PopupWindow popUp = new PopupWindow(activity.findViewById(android.R.id.content), finalWidth, finalWidth, true);

        popUp.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        View container = (View) popUp.getContentView().getParent();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // FLAG_DIM_BEHIND with dimAmount 0.7 darkens what lies behind the popup; the change takes
        // effect through updateViewLayout on the popup's container view.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.7f;
        if(wm != null){
            wm.updateViewLayout(container, p);
        }
    }

    /**
     * This Function is used to close the Progress Dialog box.
     */
    public static void ProgressOpenClose(Context context, Dialog progress_dialog){
        Log("Progress Dialog closing...");

        // Returns quietly when context is null or the dialog is already hidden; progress_dialog
        // itself must not be null.
        if(context == null || !progress_dialog.isShowing()) return;

        progress_dialog.dismiss();

    }

    /**
     * This Function is used to open the Progress Dialog box.
     */
    public static Dialog ProgressOpenLoad(Context context){
        // A loading dialog with a transparent background that a tap outside does not close; the
        // caller keeps it and later passes it to ProgressOpenClose.
        Dialog progress_dialog = new Dialog(context);
        progress_dialog.setContentView(R.layout.dialog_load);
        progress_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progress_dialog.setCanceledOnTouchOutside(false);

        TextView load_mesg = progress_dialog.findViewById(R.id.load_mesg);
        GC.overrideFonts(load_mesg, Typeface.createFromAsset(context.getAssets(), GC.GetFontName() ));

        progress_dialog.show();
        return  progress_dialog;
    }

    /**
     * BlockValue of this value select the Menu which is show on the screen for Bill Menu Selection.
     */
    public static boolean Menu_IsAllowed(int MenuID){
        boolean Result = false;
        Log("AccountBillDetailsBlock:" + AccountBillDetailsBlock + " value " + MenuID);
        // Each bit of AccountBillDetailsBlock allows one menu, and a menu is allowed only when all
        // bits of MenuID are set. With the default 127, MenuID 4 gives 127 & 4 = 4 and is allowed,
        // while MenuID 128 gives 0 and is blocked. MenuID 0 always counts as allowed.
        if((AccountBillDetailsBlock & MenuID) == MenuID ){
            Result = true;
        }

        return Result;
    }

    /**
     * This function is used help to check MCCC for popup messages for Account not CC
     */
    public static void PopUp_CC_Check_Menu(Context context, int MenuID){
        Log("Popup:" + AccountNotCCWaitPopup + " " + MenuID);
        // BillData is read only after AccountNotCCWaitPopup > 0, so BillData must be loaded
        // whenever that remote value is positive. As with Menu_IsAllowed, every bit of MenuID must
        // be set in AccountNotCCWaitPopup.
        if(AccountNotCCWaitPopup > 0 && BillData.AccoountMCCC != null && BillData.AccoountMCCC.MEESEGE_FLAG == 0 && (AccountNotCCWaitPopup & MenuID) == MenuID ){
            PopUp_CC_Show(context);
        }
    }

    /**
     *  This function is used help to check MCCC for popup messages for Account not CC
     */
    public static void PopUp_CC_Check(final Context context){
        // Unlike the menu variant, this tests AccountNotCCWait and no menu bits; BillData must be
        // loaded whenever AccountNotCCWait is positive.
        if(AccountNotCCWait > 0 && BillData.AccoountMCCC != null && BillData.AccoountMCCC.MEESEGE_FLAG == 0){
            PopUp_CC_Show(context);
        }
    }


    /**
    *  This function shows the popup message for Account not CC
    */
    public static void PopUp_CC_Show(final Context context){

        // The loading dialog is handed to DownloadImageTask along with the image view, while the
        // message popup is built and shown.
        Dialog dialog = GlobalSettings.ProgressOpenLoad(context);
        final String URL;

        String pic;
        // Only English selects the English link and image; Arabic and None get the Arabic ones.
        if (Language == SECLanguages.English) {
            URL="https://www.utility.example/en-us/customers/Pages/Dealingwithbeneficiary.aspx";
            pic="https://api.utility.example/store/store/hesabi1_en.jpg";
        } else {
            URL="https://www.utility.example/ar-sa/customers/Pages/Dealingwithbeneficiary.aspx";
            pic="https://api.utility.example/store/store/hesabi1_ar.jpg";
        }

        Dialog popup   = new Dialog(context);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setCancelable(false) keeps back from closing the popup; it is passed to
        // PopupCountDownTimer below.
        popup.setCancelable(false);
        popup.setContentView(R.layout.popup_notcc);
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imageview = popup.findViewById(R.id.bs_imageview);
        TextView tv_message = popup.findViewById(R.id.textMessage);

        new DownloadImageTask(imageview, dialog).execute(pic);

        // Both check methods test AccoountMCCC for null before calling this, and direct callers
        // must do the same.
        if(Language == SECLanguages.English)
            tv_message.setText(BillData.AccoountMCCC.MEESEGE_TEXT_ENGLISH);
        else
            tv_message.setText(BillData.AccoountMCCC.MEESEGE_TEXT_ARABIC);

        GC.overrideFonts(tv_message, Typeface.createFromAsset(context.getAssets(), GC.GetFontName() ));
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
            }
        });

        Date Current  = new Date();
        // The two Current.getTime() terms cancel, leaving AccountNotCCWait × 1000 − 1
        // milliseconds, so the default 5 gives 4999; the int cast truncates values beyond the int
        // range.
        long Remaining = (AccountNotCCWait * 1000)  + Current.getTime()- Current.getTime() - 1;
        int RemainingMillis = (int)Remaining;
        // The timer ticks every 1000 ms and holds both the context and the popup.
        PopupCountDownTimer popcounttimer = new PopupCountDownTimer(RemainingMillis, 1000, context, popup);
        popcounttimer.start();

        popup.show();
    }


    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have read or write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only write permission is checked; if it is missing, read and write are both requested
        // with code 1 and the method returns without waiting.
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * This function opens the PDF document from the downloads folder or downloads it from the server
     */
    public static void GetDocument(Activity activity, String AccountNumber, String DocumentNo){
        String Name, path;
        File file;

        // Check if we have write permission
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Without write permission, the permission is requested with code 101 and nothing opens,
        // so the caller must run again after it is granted. The rationale branch only adds a toast
        // before the same request.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Message(activity.getString(R.string.permission_for_save_pdf), activity);

                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            }
        }
        else {
            // Write is already granted on this path, so verifyStoragePermissions requests nothing.
            verifyStoragePermissions(activity);
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            // The file is AccountNumber-DocumentNo.pdf in the public Downloads folder, e.g.
            // account 12345678901 with document 7 gives "12345678901-7.pdf"; GetDocumentNew writes
            // to the same path.
            Name = AccountNumber + "-" + DocumentNo;
            file = new File(path + "/" + Name + ".pdf");
            Log("1: " + file.getAbsolutePath());

            try{
                if(file.exists()){
                    // The authority must match the app's FileProvider declaration and the path
                    // must be one it covers, or getUriForFile throws IllegalArgumentException, and
                    // the catch below falls back to downloading.
                    Uri pdfUri = FileProvider.getUriForFile(activity, "com.mibevel.secapp.fileprovider", file);
                    Log("2: " +pdfUri.toString());
                    PDFTools.openPDF(activity, pdfUri);
                }else{
                    GetDocumentNew(activity, AccountNumber, DocumentNo);
                }
            }catch(Exception e){
                e.printStackTrace();
                Log(e);
                GetDocumentNew(activity, AccountNumber, DocumentNo);
            }
        }
    }

    public static void GetDocumentNew(Activity context, String AccountNumber, String DocumentNo){
        String Name, path;
        File file;

        // Check if we have write permission
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Same permission gate as GetDocument, with request code 101.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Message(context.getString(R.string.permission_for_save_pdf), context);

                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(context,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            }

        }
        else {
            SECAServiceSoap Service;
            try{
                Service  = new SECAServiceSoap(context, new IServiceEvents() {
                    @Override
                    public void onComplete(Object Response) {
                        // The reply is cast to BillPDF; MESSAGE_FLAG 0 means the document came
                        // back, and any other value shows the server's bilingual text.
                        BillPDF PDF = (BillPDF) Response;
                        Uri pdfUri;
                        String path = null;
                        String Name = null;
                        File file = null;
                        try{
                            if(PDF.MESSAGE_FLAG == 0) {
                                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                                Name = AccountNumber + "-" + DocumentNo;
                                file = new File(path + "/" + Name + ".pdf");

                                Log(file.getAbsolutePath());

                                try {
                                    // An existing file is deleted and a missing one created;
                                    // either way the stream below opens the path with append
                                    // false, so no old content remains.
                                    if (file.exists()) {
                                        file.delete();

                                    } else {
                                        file.createNewFile();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log(e);
                                }

                                boolean Result = false;
                                try{
                                    // StringPDFData is Base64 decoded with default flags;
                                    // malformed text throws IllegalArgumentException, which the
                                    // outer catch turns into the internal-error message.
                                    byte[] decodedString = Base64.decode(PDF.StringPDFData, Base64.DEFAULT);

                                    FileOutputStream fos=new FileOutputStream(path + "/" + Name + ".pdf", false);

                                    fos.write(decodedString);
                                    fos.flush();
                                    fos.close();

                                    Result = true;

                                }catch (IOException ex){
                                    Log("Exception in photoCallback");
                                    Log(ex);
                                }

                                // The PDF opens only after a complete write; an IOException leaves
                                // Result false, so nothing opens and no message is shown.
                                if(Result == true){
                                    String fileName = path + "/" + Name + ".pdf";
                                    File pdfFile = new File(fileName);

                                    pdfUri = FileProvider.getUriForFile(context, "com.mibevel.secapp.fileprovider", pdfFile);
                                    Log(pdfUri.toString());
                                    PDFTools.openPDF(context, pdfUri);
                                }

                            }else{
                                GlobalSettings.Message(PDF.MESSAGE_TEXT_ENGLISH, PDF.MESSAGE_TEXT_ARABIC, context);
                            }
                        }catch (Exception e){
                            Log(e);
                            GlobalSettings.Message(context.getString(R.string.InternalError),context.getString(R.string.InternalError), context);
                        }

                    }

                    @Override
                    public void onError(Throwable ex) {
                        GlobalSettings.Message(context.getString(R.string.InternalError),context.getString(R.string.InternalError), context);
                    }
                });
                Log(AccountNumber + " " + DocumentNo);
                // The reply arrives in onComplete or onError above; this call only starts the
                // request with the account, document number, credentials and IMEI.
                Service.BSBillListDocumentAsync(AccountNumber, "", DocumentNo, get_uw(), get_pw(), IMEI);

            }catch (Exception e){
                Log(e);
            }

        }
    }


    /**
     * Returns the same fixed text as RegisterVia.
     */
    public static String DeleteVia(){
        return "MobileApp";
    }

    public static String RegisterVia(){
        return "MobileApp";
    }

    /**
     * The parameter Color hides android.graphics.Color inside this method; it is the int color of
     * the legend form.
     */
    public static LegendEntry AddLegendEntry(String Label, int Color, Legend.LegendForm Form){
        LegendEntry Entry = new LegendEntry();
        Entry.form = Form;
        Entry.formColor = Color;
        Entry.label = Label;
        return Entry;
    }

    public static String ReadFileFromAssets(String FileName, Context context){
        String json = "";
        try {
            InputStream is = context.getAssets().open(FileName);
            // available() gives the size the stream reports, the single read fills at most that
            // many bytes, and they are decoded with the platform default charset; any IOException
            // gives "".
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (IOException ex) {

        }
        return json;
    }

    public static void Log(Exception e){
    }

    public static void Log(String log){
    }

    public static void Log(String TAG, String log){
    }

    public static String Base64ToString(String encodedString){
        // null stays null and blank text gives ""; otherwise the decoded bytes become a String in
        // the default charset, and malformed Base64 throws IllegalArgumentException.
        if(encodedString == null) return null;
        if(encodedString.trim().equalsIgnoreCase("")) return "";


        String Result;

        GlobalSettings.Log(encodedString);
        byte[] valueDecoded= Base64.decode(encodedString, Base64.DEFAULT);
        Result = new String(valueDecoded);

        GlobalSettings.Log(Result);

        return Result;
    }

    public static Drawable GetDrawable(Context context, int Icon){
        Drawable Background = null;

        // An unknown resource id throws Resources.NotFoundException.
        Background = ContextCompat.getDrawable(context,Icon);
        return Background;
    }

    public static String ReplaceNewLine(String input){
        // The separator is used as a regex; on Android it is "\n", so only line feeds are removed
        // and any "\r" remains.
        return input.replaceAll(System.getProperty("line.separator"), "");
    }

    public static String ReplaceNBr(String input){
        // Exact, case-sensitive removal: "<br>" goes, while "<BR>" and "<br/>" stay.
        String newString1 = input.replace("\n", "");
        String newString = newString1.replace("<br>", "");
        return newString;
    }

    public static String GetBase36(String Number){
        // Number must be decimal digits with an optional sign. "12345" is 9·1296 + 18·36 + 33,
        // which is "9ix" in base 36, returned as "9IX".
        BigInteger bigInt = new BigInteger(Number, 10);
        StringBuilder base36Value = new StringBuilder (bigInt.toString(36));
        Log("Base36 " + Number + " " + base36Value.toString().toUpperCase());

        return base36Value.toString().toUpperCase();
    }


    public static String GetBase361(String Number){
        BigInteger bigInt = new BigInteger(Number, 10);
        // Same conversion kept in lower case, so "12345" gives "9ix".
        String base36Value = bigInt.toString(36);
        Log("Base36 " + Number + " " + base36Value);

        return base36Value;
    }


    public static Dialog GetDialogBox(Context context, int layout){
        // Uses the NewDialog style; both back and a tap outside close the dialog.
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    public static void SetBackgroundShapeColor(Context context, Drawable drawable1, int color){
        Log(drawable1.toString());
        // For ShapeDrawable and GradientDrawable, color is treated as a color resource id and
        // resolved through ContextCompat.getColor; for any other drawable it goes to setTint as a
        // color value, so the two paths take different kinds of int.
        if (drawable1 instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable1).getPaint().setColor(ContextCompat.getColor(context, color));
        } else if (drawable1 instanceof GradientDrawable) {
            ((GradientDrawable) drawable1).setColor(ContextCompat.getColor(context, color));
        } else {
            Log("on tint");
            drawable1.setTint(color);
        }
    }

    public static void NullAllBillObjects(){
        // Clears all seven bill fields; OfficeLocations, ReqStatus and ShowRefreshBillDate keep
        // their values.
        BillInstallment = null;
        BillPayments = null;
        BillHistory = null;
        BillData = null;
        BillTariff = null;
        BillListPDF = null;
        BillTarif = null;
    }

    public static String GetBlockServiceMessage(Context context){
        // Expected form is "English|Arabic", split on a literal "|": for "Closed|X" Arabic gets
        // "X" and any other language "Closed". A null or blank message, or one with no "|", falls
        // back to TryAgain.
        String Message = AccountBillDetailsBlockMessage;
        if(Message != null && Message.trim().length() > 0 && Message.contains("|")){
            String[] strAll = Message.split("\\|");
            if(getLanguage() ==  SECLanguages.Arabic){
                return strAll[1];
            }else{
                return strAll[0];
            }
        }else{
            return context.getString(R.string.TryAgain);
        }
    }

    public static void NB_ChangeLanguage(Context context){

        // Switches Arabic to English and English to Arabic through CurrentLanguage(String), which
        // also saves the choice; None changes nothing. The bill objects are cleared in every case.
        switch (getLanguage()) {
            case English:
            {
                // CurrentLanguage(String) writes through the instance's preferences field, which
                // is set once CurrentLanguage() has run, for example through SetActivityLanguage.
                sharedInstance(context).CurrentLanguage("ar");
                break;
            }
            case Arabic:
            {
                sharedInstance(context).CurrentLanguage("en");
                break;
            }
            default: {}
        }

        NullAllBillObjects();
    }
}
