/*
 * Runs bill inquiry by account number. The number comes from the text field, a tapped
 * recent-account row, voice input, shared plain text, or a DIRECT_INQUIRE extra, and each path
 * reaches OpenBillInquiry, which validates it and then opens an external URL or calls
 * GetBillDataList. That method reuses GlobalSettings.BillData when it matches the account and is
 * recent, else LoadBill fetches it through SECAServiceSoap, trying the JSON call first and falling
 * back to the detail call. ProcessMFCC checks the registered mobile for CC bills before
 * ProcessBill opens BillMenuActivity.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.mibevel.secapp.dbAdapters.RecentARListAdapter;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.RecentAccountsHandler;
import com.mibevel.secapp.seca.Bill;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cBill;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;
import com.mibevel.secapp.utils.Validator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BillServiceActivity extends Activity {
    /**
     * Request code that ties the speech recognizer's result back to onActivityResult.
     */
    public static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;
    private final BillServiceActivity me = this;
    GlobalData data;
    private EditText editAccountNumber;
    /**
     * Count of recent accounts set by refreshRecentAccounts; decides whether the share button
     * appears and which help sequence is shown.
     */
    private Integer recentAccounts = 0;
    /**
     * Trimmed account number, set by OpenBillInquiry and GetBillDataList and read by both load
     * methods.
     */
    private String accountNumber;
    ArrayList<NumberDao> recentList;
    Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.billserviceactivitylayout);
        GC.SetActivityActionBar(this, getString(R.string.BillServices), GC.NB_BACK | GC.NB_INFO);
        editAccountNumber = (EditText) findViewById(R.id.accountNumberTextField);
        data = new GlobalData(this);
        PackageManager pm = getPackageManager();
        // The mic button is shown only when some installed activity answers the speech recognition
        // intent, so OpenMic is reachable only then.
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);

        if (activities.size() != 0) {
            findViewById(R.id.btnMic).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btnMic).setVisibility(View.GONE);
        }
        try {
            refreshRecentAccounts();
        } catch (Exception ex) {
        }
        // The share button is set up only here in onCreate, so it depends on the recent count at
        // creation time.
        if (recentAccounts > 0) {

            findViewById(R.id.shareButton).setVisibility(View.VISIBLE);
            findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> accountsList = new ArrayList<String>();
                    accountsList.add(getResources().getString(R.string.BillServices));

                    for (NumberDao dao : recentList)
                        accountsList.add(dao.getRequestNumber() + " " + dao.getRequestDescription() + "\n\r");

                    accountsList.add(getResources().getString(R.string.TellaFriendLink));


                    // List.toString gives "[a, b, c]"; stripping brackets, commas and "null"
                    // leaves a space-joined text. Example: ["T", "1 H\n\r", "L"] prints as "[T, 1
                    // H\n\r, L]" and becomes "T 1 H\n\r L". Commas and "null" inside descriptions
                    // are stripped too.
                    String shareData = accountsList.toString().replace("[", "").replace("]", "").replace(",", "").replace("null", "");

                    Sharer.ShareIt(BillServiceActivity.this, shareData, getResources().getString(R.string.Accounts));
                }
            });
        }

        try {
            if (GlobalSettings.sharedInstance(this).showHelpFirstTime(this))
                showhelp();
        } catch (Exception ex) {
        }

        GlobalSettings.Log("SAP Avail: " + GlobalSettings.IsSAPAvailable + " URL:" + GlobalSettings.IsSAPAvailableURL);
        GlobalSettings.Log("SAP Avail: " + GlobalSettings.IsSAPAvailableTest + " URL2:" + GlobalSettings.IsSAPAvailableURLTest);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Handles text shared into this activity by another app: only a text/plain payload that is
        // entirely numeric starts an inquiry.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedText != null) {
                    if (GlobalSettings.isNumeric(sharedText)) {
                        inquire(sharedText);
                    }
                }
            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            refreshRecentAccounts();
        } catch (Exception ex) {
        }
        // The extra is removed before inquiring so that returning to this screen later does not
        // repeat the inquiry; without it the field is cleared on each resume.
        if (this.getIntent().hasExtra("DIRECT_INQUIRE")) {
            this.getIntent().removeExtra("DIRECT_INQUIRE");
            inquire(getIntent().getExtras().getString("ACCOUNT_NUMBER"));
        } else {
            editAccountNumber.setText("");
        }
    }


    private void refreshRecentAccounts() {
        try {
            RecentAccountsHandler recentAccountsHandler = new RecentAccountsHandler(this);
            recentList = recentAccountsHandler.getRecentAccounts();

            // A null or empty list both hide the recent section and reset the count to 0.
            if (recentList != null && !recentList.isEmpty()) {
                findViewById(R.id.recentView).setVisibility(View.VISIBLE);
                recentAccounts = recentList.size();
                ListView recentListView = (ListView) findViewById(R.id.listViewRecent);
                RecentARListAdapter adapter = new RecentARListAdapter(this, R.layout.row_of_accounts, recentList, 0);
                recentListView.setAdapter(adapter);
                recentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long row) {
                        // Each row's tag must hold the account number, as it is what gets
                        // inquired.
                        me.inquire(view.getTag().toString());
                    }
                });
            } else {
                findViewById(R.id.recentView).setVisibility(View.INVISIBLE);
                recentAccounts = 0;
            }
        } catch (Exception ex) {
            GlobalSettings.Log(ex);
        }
    }


    private void inquire(String accountNumber1) {
        editAccountNumber.setText(accountNumber1);
        // Passing null works because OpenBillInquiry never reads its View argument.
        this.OpenBillInquiry(null);
    }


    public void NB_OpenInfo(View view) {
        showhelp();
    }


    private void showhelp() {
        // With recent accounts the help walks five targets, including the recent list and its
        // update and delete buttons; otherwise only the field and the inquire button.
        if (recentAccounts >= 1) {
            FirstLaunchHelp.ShowHelp(this,
                    new Integer[]{R.string.BillServices, R.string.BillServices, R.string.BillServices, R.string.BillServices, R.string.BillServices},
                    new Integer[]{R.string.helpbs1, R.string.helpbs2, R.string.helpbs3, R.string.helpbs4, R.string.helpbs5},
                    new Integer[]{R.id.accountNumberTextField, R.id.inquireButton, R.id.recentViewHelp, R.id.updateBtn, R.id.delBtn}).start();
        } else {
            FirstLaunchHelp.ShowHelp(this,
                    new Integer[]{R.string.BillServices, R.string.BillServices},
                    new Integer[]{R.string.helpbs1, R.string.helpbs2},
                    new Integer[]{R.id.accountNumberTextField, R.id.inquireButton}).start();
        }
    }


    private void GetBillDataList() {

        accountNumber = editAccountNumber.getText().toString().trim();
        GlobalSettings.Log("txtSelectedAccount: " + accountNumber);
        // Reloads when nothing is cached or the cached bill belongs to a different consumer
        // number.
        if (GlobalSettings.BillData == null) {
            GlobalSettings.Log("txtSelectedAccount New: " + accountNumber);
            LoadBill();
        } else if (GlobalSettings.BillData != null && !accountNumber.equals(GlobalSettings.BillData.CONSUMR_NO)) {
            GlobalSettings.Log("txtSelectedAccount Old: " + GlobalSettings.BillData.CONSUMR_NO);
            LoadBill();
        } else {
            // Starts at 31 so that if the age cannot be computed, for example when getTime throws,
            // the bill reloads whenever BillReloadMinutes is below 31. Example: loaded at 10:00
            // and checked at 10:45 gives 2,700,000 ms, and 2,700,000 / 1000 / 60 = 45 minutes.
            int minutes = 31;
            try {
                GlobalSettings.Log("GlobalSettings.BillReloadMinutes: " + GlobalSettings.BillReloadMinutes);
                Date currentTime = new Date();
                long difference = currentTime.getTime() - GlobalSettings.ShowRefreshBillDate.getTime();
                GlobalSettings.Log("Time Difference: " + difference);
                minutes = (int) (difference / 1000 / 60);
                GlobalSettings.Log("Minutes: " + minutes);
            } catch (Exception e) {

            }
            // Strictly greater: with BillReloadMinutes at 30, a bill aged exactly 30 minutes is
            // reused and BillMenuActivity opens directly.
            if (minutes > GlobalSettings.BillReloadMinutes) {
                LoadBill();
            } else {
                GlobalSettings.Log("txtSelectedAccount Already Loaded: " + GlobalSettings.BillData.CONSUMR_NO);
                Intent intent = new Intent(BillServiceActivity.this, BillMenuActivity.class);
                startActivity(intent);
            }
        }
    }

    private void LoadBill() {
        GlobalSettings.NullAllBillObjects();
        // AllowBill gates both fetch paths; BillDataAtOnce picks the single JSON call over the
        // detail call.
        if (GlobalSettings.AllowBill) {
            if (GlobalSettings.BillDataAtOnce)
                LoadNewBillDataAllAtOnce();
            else
                LoadNewBillDataMCFCC();
        } else {
            GlobalSettings.Message(getString(R.string.ServiceNotAvailable), this);
        }
    }

    private boolean validateModel() {
        EditText editText = (EditText) findViewById(R.id.accountNumberTextField);
        String accountNumber = editText.getText().toString();
        // Accepts exactly 11 characters, all digits: "12345678901" passes, while "1234567890" or
        // "1234567890a" shows the invalid-number message.
        if (accountNumber.isEmpty() || !(accountNumber.length() == 11) || !Validator.containsOnlyNumbers(accountNumber)) {
            GlobalSettings.Message(getString(R.string.InvalidAccountNumber), this);
            return false;
        }
        return true;
    }

    private void LoadNewBillDataMCFCC() {
        GlobalSettings.Log("Check MCF or CC");
        SECAServiceSoap api = new SECAServiceSoap(this, new IServiceEvents() {
            @Override
            public void onComplete(Object data) {
                // The reply is cast straight to cBill; its mobile and email fields are Base64
                // decoded in place. The time stamped here is what GetBillDataList measures the
                // bill's age against.
                GlobalSettings.BillData = (cBill) data;
                GlobalSettings.BillData.MobileNumber = GlobalSettings.Base64ToString(GlobalSettings.BillData.MobileNumber);
                GlobalSettings.BillData.EmailAddress = GlobalSettings.Base64ToString(GlobalSettings.BillData.EmailAddress);
                GlobalSettings.ShowRefreshBillDate = Calendar.getInstance().getTime();
                ProcessMFCC();
            }

            @Override
            public void onError(Throwable throwable) {
                GlobalSettings.Message(getString(R.string.TryAgain), context);
            }
        });

        // The locally stored "Mobile" value is sent along with the account number.
        String mobileNumner = data.getString("Mobile");

        api.BSBillDetails2Async(accountNumber, mobileNumner, GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }


    private void LoadNewBillDataAllAtOnce() {
        GlobalSettings.Log("Load All Data at Once");
        SECAServiceSoap api = new SECAServiceSoap(this, new IServiceEvents() {
            @Override
            public void onComplete(Object data) {
                try {
                    Gson gson = new GsonBuilder().create();
                    // The JSON reply holds the bill plus history, payments and tariff; each of the
                    // last three is stored globally only when its own flag is 0.
                    Bill billResponse = gson.fromJson(data.toString(), Bill.class);
                    GlobalSettings.BillData = billResponse.bill;
                    GlobalSettings.BillData.MobileNumber = GlobalSettings.Base64ToString(GlobalSettings.BillData.MobileNumber);
                    GlobalSettings.BillData.EmailAddress = GlobalSettings.Base64ToString(GlobalSettings.BillData.EmailAddress);

                    if (billResponse.bhistory.MEESEGE_FLAG == 0)
                        GlobalSettings.BillHistory = billResponse.bhistory;
                    else
                        GlobalSettings.Log("History Not Found");
                    if (billResponse.bpayment.MEESEGE_FLAG == 0)
                        GlobalSettings.BillPayments = billResponse.bpayment;
                    else
                        GlobalSettings.Log("Payments Not Found");
                    if (billResponse.tariff.MEESEGE_FLAG == 0)
                        GlobalSettings.BillTariff = billResponse.tariff;
                    else
                        GlobalSettings.Log("Tariff Not Found");
                    GlobalSettings.ShowRefreshBillDate = Calendar.getInstance().getTime();
                    ProcessMFCC();
                } catch (Exception ex) {
                    GlobalSettings.Log(ex);
                    ex.printStackTrace();
                    // Any parse or field failure here, and any service error below, falls back to
                    // the detail call, so a failed JSON load still gets a second attempt.
                    LoadNewBillDataMCFCC();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LoadNewBillDataMCFCC();
            }
        });
        api.BSBillJsonAsync(accountNumber, GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }


    private void ProcessMFCC() {
        // A flag of -1 shows the service's own message and drops the cached bill, so the next
        // inquiry reloads.
        if (GlobalSettings.BillData == null || GlobalSettings.BillData.MEESEGE_FLAG == -1) {
            GlobalSettings.Message(GlobalSettings.BillData.MEESEGE_TEXT_ENGLISH, GlobalSettings.BillData.MEESEGE_TEXT_ARABIC, me);
            GlobalSettings.BillData = null;
            return;
        }
        RecentAccountsHandler recentAccountsHandler = new RecentAccountsHandler(this);
        // The account joins the recent list only after its bill passes the flag check.
        GlobalSettings.InsertMobileToRecent(GlobalSettings.BillData.CONSUMR_NO, recentAccountsHandler);

        String mobileNumner = data.getString("Mobile");
        String blocked = data.getString("Block");

        data.getString("ComplaintRegisterEditActivity");
        String Registered = data.getString("Registered");
        GlobalSettings.Log("Mobile registered: " + mobileNumner + " " + blocked + " " + GlobalSettings.BillData.MobileNumber);

        // For CC bills the bill must carry a mobile number, the stored registration must be "1"
        // with a stored mobile, and both numbers must match; a mismatch or missing bill mobile
        // clears BillData and shows the mismatch message. Non-CC bills go straight to ProcessBill.
        if (GlobalSettings.IsBillCC(context)) {
            if (GlobalSettings.BillData.MobileNumber != null && !GlobalSettings.BillData.MobileNumber.equals("")) {
                if (!mobileNumner.equals("") && (Registered.equals("1"))) {
                    GlobalSettings.Log("11");
                    if (GlobalSettings.BillData.MobileNumber.equals(mobileNumner)) {
                        GlobalSettings.Log("22");
                        ProcessBill();
                    } else {
                        GlobalSettings.Log("33");
                        GlobalSettings.BillData = null;
                        GlobalSettings.Message2(context.getString(R.string.MobileDontMatchforCC), context);
                    }
                    GlobalSettings.Log("44");
                    return;
                } else {
                    GlobalSettings.Log("55");
                    GlobalSettings.BillData = null;
                    GlobalData data1 = new GlobalData(this);
                    String block = data1.getString("Block");
                    // A non-numeric stored Block value is reset to "0"; then an empty stored
                    // mobile opens the register dialog and any other value the edit dialog.
                    if (!GlobalSettings.isNumeric(block))
                        data1.setString("Block", "0");
                    String mobileNumber = data1.getString("Mobile");
                    if (mobileNumber.equals(""))
                        new ComplaintRegisterActivity(this, getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
                    else
                        new ComplaintRegisterEditActivity(this, getString(R.string.MainActivity_checkon)).Show(R.layout.complaintsusercheck_dialog);

                    return;
                }
            } else {

                GlobalSettings.BillData = null;
                GlobalSettings.Message2(context.getString(R.string.MobileDontMatchforCC), context);
                return;

            }

        } else {
            ProcessBill();
            return;
        }


    }

    /**
     * No drops the cached bill; Yes continues to ProcessBill.
     */
    private void MessageYesNo(int messageID) {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(context);

        builder.setTitle("");
        builder.setMessage(context.getString(messageID) + " - Continue to Show Bill");
        builder.setNegativeButton(context.getString(R.string.No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                GlobalSettings.BillData = null;
                return;
            }
        });
        builder.setPositiveButton(context.getString(R.string.Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ProcessBill();
                return;
            }

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void ProcessBill() {

        // Flags 0 and 1 both count as a showable bill; any other flag shows the service message
        // and keeps the user on this screen.
        if (GlobalSettings.BillData.MEESEGE_FLAG == 0 || GlobalSettings.BillData.MEESEGE_FLAG == 1) {
            Intent task = new Intent(this, BillMenuActivity.class);
            startActivity(task);
        } else
            GlobalSettings.Message(GlobalSettings.BillData.MEESEGE_TEXT_ENGLISH, GlobalSettings.BillData.MEESEGE_TEXT_ARABIC, me);


    }


    public void OpenMic(View view) {
        startVoiceRecognitionActivity();
    }

    private void startVoiceRecognitionActivity() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        // The default locale set just above is overwritten here: "ar-SA" when the app language is
        // Arabic, "en-US" otherwise.
        if (GlobalSettings.Language == GlobalSettings.SECLanguages.Arabic) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-SA");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "ar-SA");
        } else {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en-US");
        }
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> thingsYouSaid = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            GlobalSettings.Log(thingsYouSaid.toString());
            try {
                // The top result first fills the field when numeric; the try also absorbs a null
                // or empty result list.
                String number = thingsYouSaid.get(0);
                if (GlobalSettings.isNumeric(number))
                    editAccountNumber.setText(number);
            } catch (Exception ex) {

            }

            if (thingsYouSaid != null && thingsYouSaid.size() > 0) {
                // Spaces are removed so a number spoken in groups joins up: "123 456 789 01"
                // becomes "12345678901", which is 11 long and numeric, so it is inquired at once.
                // A numeric result of another length only fills the field.
                String accountNumber = thingsYouSaid.get(0).replace(" ", "");
                GlobalSettings.Log(accountNumber);
                if (accountNumber.trim().length() == 11) {


                    if (GlobalSettings.isNumeric(accountNumber))
                        inquire(accountNumber.trim());

                } else if (GlobalSettings.isNumeric(accountNumber))
                    editAccountNumber.setText(accountNumber);
            }
        }
    }


    public void OpenFixedBill(View view) {



        String mobileNumner = data.getString("Mobile");
        String blocked = data.getString("Block");
        String Registered = data.getString("Registered");
        GlobalSettings.Log("Mobile registered: " + mobileNumner + " " + blocked);

        // Follows the same registration rule as ProcessMFCC: a stored mobile with Registered "1"
        // opens ComplaintFixedBillActivity, otherwise the register or edit dialog appears.
        if (!mobileNumner.equals("") && (Registered.equals("1"))) {
            Intent intent = new Intent(this, ComplaintFixedBillActivity.class);
            startActivity(intent);
        } else {
            String block = data.getString("Block");
            if (!GlobalSettings.isNumeric(block))
                data.setString("Block", "0");
            String mobileNumber = data.getString("Mobile");
            if (mobileNumber.equals(""))
                new ComplaintRegisterActivity(this, getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
            else
                new ComplaintRegisterEditActivity(this, getString(R.string.MainActivity_checkon)).Show(R.layout.complaintsusercheck_dialog);
        }
    }


    public void OpenCalculator(View view) {
        // AllowSapCalculator gates the estimation screen; when it is off, the service-unavailable
        // message is shown.
        if (GlobalSettings.AllowSapCalculator) {
            Intent intent = new Intent(this, SAPEstimationActivity.class);
            startActivity(intent);
        } else {
            GlobalSettings.Message(getString(R.string.ServiceNotAvailable), this);
        }


    }


    public void OpenBillInquiry(View view) {
        // Without a connection the method returns without any message.
        if (GlobalSettings.isConnected(this)) {
            if (!validateModel())
                return;
            accountNumber = editAccountNumber.getText().toString().trim();
            // When IsSAPAvailable is false the inquiry leaves the app: each "#" in
            // IsSAPAvailableURL is replaced with the account number from GetBase36, and the URL is
            // opened in a viewer, with a failure to start it ignored.
            if (GlobalSettings.IsSAPAvailable)
                GetBillDataList();
            else {
                GlobalSettings.Log("URL:" + GlobalSettings.IsSAPAvailableURL);
                String url = GlobalSettings.IsSAPAvailableURL.replace("#", "" + GlobalSettings.GetBase36(accountNumber));
                GlobalSettings.Log("URL:" + url);
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception ex) {

                }
            }
        }
    }

    public void AddAllAccounts(View view) {
        // Each call flips IsSAPAvailable, switching OpenBillInquiry between the in-app load and
        // the external URL, and reloads recentList without refreshing the list view.
        GlobalSettings.IsSAPAvailable = !GlobalSettings.IsSAPAvailable;
        RecentAccountsHandler recentAccountsHandler = new RecentAccountsHandler(BillServiceActivity.this);
        recentList = recentAccountsHandler.getRecentAccounts();
        GlobalSettings.Log("No accounts to add as already accounts present ");
    }
}
