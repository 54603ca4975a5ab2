/*
 * Shows the bill menu for one account, which it reaches in one of three ways: an intent carrying
 * the account number under "AN", a link whose host is "bill" and whose first path segment is the
 * account number, or neither, in which case it reuses the bill already held in
 * GlobalSettings.BillData. When an account is given, LoadBill clears the shared bill objects,
 * fetches the bill over SOAP, stores it in GlobalSettings.BillData and only then calls LoadMenu,
 * which reads that shared object to fill the header and show or hide menu rows. The Open* handlers
 * gate their screens on Menu_IsAllowed, and the SMS, e-bill and notification screens are started
 * for a result (requests 11, 12 and 13) so onActivityResult can refresh their icons from BillData.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cBill;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;

public class BillMenuActivity extends Activity {

    /**
     * Starts empty and is set from the "AN" extra or the link path, then overwritten in LoadMenu
     * with BillData.CONSUMR_NO, so the screens started below get the number the server returned.
     */
    private String accountNumber = "";
    /**
     * Stays "0" unless the "BillID" extra supplies a value; it is read only by the delayed
     * SaveStatusReadOn call.
     */
    private String BillID = "0";
    /**
     * Kept so the anonymous callbacks below can reach the activity, since inside them `this` is
     * the listener.
     */
    Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.billmenuactivitylayout);
        GC.SetActivityActionBar(this, getString(R.string.AccountService), GC.NB_BACK);

        // The shared device identifier is generated only while it is blank, so later launches keep
        // the stored value.
        if (GlobalSettings.IMEI.trim().length() == 0)
            GlobalSettings.IMEI = GlobalSettings.UDID(this);

        GlobalSettings.Log("On Create again");

        // No "AN" extra means the screen was not opened with an account directly, so the launching
        // link, if any, is checked instead.
        if (getIntent().getStringExtra("AN") == null) {

            GlobalSettings.Log("ini");
            Uri data = getIntent().getData();

            if (data != null) {
                GlobalSettings.Log("Data: " + data.toString());
                String scheme = data.getScheme();
                String host = data.getHost();

                GlobalSettings.Log(scheme + " " + host);

                // The host is compared ignoring case. For a link with host "bill" and path
                // "/12345/x", the account number becomes "12345"; a "bill" link with no path falls
                // through to LoadMenu and the cached bill.
                if (host.equalsIgnoreCase("bill") && !data.getPathSegments().isEmpty()) {
                    GlobalSettings.Log("scheme host " + scheme + " " + host);
                    accountNumber = data.getPathSegments().get(0);
                    GlobalSettings.Log("account " + accountNumber);

                    LoadBill();

                } else {
                    // Without an account in the link, LoadMenu depends on a bill fetched earlier;
                    // if none is cached it shows an error and closes the screen.
                    LoadMenu();
                }

            } else {
                LoadMenu();
            }

        } else {

            GlobalSettings.Log("else");
            //the account number has been passed directly
            accountNumber = getIntent().getStringExtra("AN");
            // Only the exact value "EN" selects English; any other value, including "en", selects
            // Arabic.
            String Lang = getIntent().getStringExtra("Lang");
            BillID = getIntent().getStringExtra("BillID");

            if (Lang.equals("EN"))
                GlobalSettings.Language = GlobalSettings.SECLanguages.English;
            else
                GlobalSettings.Language = GlobalSettings.SECLanguages.Arabic;

            LoadBill();

            // The read-status update is posted 3000 ms later on the thread running onCreate,
            // whether or not the bill request has finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SaveStatusReadOn(accountNumber, BillID);
                }
            }, 3000);
        }

        GlobalSettings.Log("AccountBillDetailsBlock: " + GlobalSettings.AccountBillDetailsBlock);

    }

    /**
     * Shows the requested account number and a loading text at once, before the server answers,
     * then fetches the bill.
     */
    private void LoadBill() {

        TextView accnumbertv = findViewById(R.id.txtAccountNumber);
        accnumbertv.setText(NumberLocalizer.getLocalizedNumber(accountNumber));

        ((TextView) findViewById(R.id.TextView04)).setText(getResources().getString(R.string.load_text));

        // Another account's plan, history and other records are not kept for this one.
        GlobalSettings.NullAllBillObjects();
        // The request runs asynchronously; onComplete receives the cBill and onError any failure.
        new SECAServiceSoap(context, new IServiceEvents() {
            @Override
            public void onComplete(Object result) {
                GlobalSettings.Log("Got data in OnComplete");

                // The mobile number and email come Base64-encoded and are decoded in place, so
                // every later screen reading BillData sees plain text.
                GlobalSettings.BillData = (cBill) result;
                GlobalSettings.BillData.MobileNumber = GlobalSettings.Base64ToString(GlobalSettings.BillData.MobileNumber);
                GlobalSettings.BillData.EmailAddress = GlobalSettings.Base64ToString(GlobalSettings.BillData.EmailAddress);

                // Called only after BillData is stored, because LoadMenu reads everything from it.
                LoadMenu();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the generic error is shown and the screen closes, so the menu is
                // never shown without a bill.
                GlobalSettings.ShowErrorMessage(context);
                finish();
            }
        }).BSBillDetailsAsync(accountNumber, GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }

    /**
     * Builds the menu from GlobalSettings.BillData and requires it to be non-null with a
     * CONSUMR_NO; otherwise it shows an error and finishes.
     */
    private void LoadMenu() {


        if (GlobalSettings.BillData == null) {
            GlobalSettings.ShowErrorMessage(context);
            finish();
            return;
        }

        if(GlobalSettings.BillData.CONSUMR_NO == null)
        {
            // The bill without an account number is dropped so other screens do not read it.
            GlobalSettings.BillData = null;
            GlobalSettings.ShowErrorMessage(context);
            finish();
            return;
        }

        accountNumber = GlobalSettings.BillData.CONSUMR_NO;
        GlobalSettings.Log(accountNumber);
        TextView accnumbertv = findViewById(R.id.txtAccountNumber);
        accnumbertv.setText(NumberLocalizer.getLocalizedNumber(accountNumber));

        // A long press on the account number copies it, the same as CopyAccount.
        findViewById(R.id.txtAccountNumber).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyAccount(null);
                return true;
            }
        });

        // A null CONSUMER_NAME makes trim throw; the exception is swallowed and the field keeps
        // its previous text.
        try {
            ((TextView) findViewById(R.id.TextView04)).setText(GlobalSettings.BillData.CONSUMER_NAME.trim());
        } catch (Exception ex) {
        }

        // Only the subscribed state switches the icon here; an unsubscribed account keeps the
        // layout's default icon.
        if (GlobalSettings.BillData.IsEmailSubscribed) {
            View eBillRegisterButton = findViewById(R.id.eBillRegisterButton);
            eBillRegisterButton.setBackgroundResource(R.drawable.ic_email1);
        }

        if (GlobalSettings.BillData.IsSMSSubscribed) {
            View smsRegisterButton = findViewById(R.id.smsRegisterButton);
            smsRegisterButton.setBackgroundResource(R.drawable.ic_sms1);
        }

        // Unlike the two rows above, the notification icon is set for both states.
        if (GlobalSettings.BillData.IsNotificationSubscribed) {
            GlobalSettings.Log("yay notification subscribed");
            View eBillNotification = findViewById(R.id.eBillNotification);
            eBillNotification.setBackgroundResource(R.drawable.ic_sms1);
        } else {
            GlobalSettings.Log("nay no notification");
            View eBillNotification = findViewById(R.id.eBillNotification);
            eBillNotification.setBackgroundResource(R.drawable.ic_sms);
        }

        // When IsBillCC holds, the SMS and e-bill rows are hidden.
        if (GlobalSettings.IsBillCC(this)) {
            findViewById(R.id.bill_sms_ebill_linear).setVisibility(View.GONE);
            findViewById(R.id.bill_ebill).setVisibility(View.GONE);
            findViewById(R.id.bill_sms).setVisibility(View.GONE);
        }

        // The notification row is hidden in every case, even though its icon is set above.
        findViewById(R.id.bill_notify).setVisibility(View.GONE);

        // The installment row stays visible only when the bill has an installment plan.
        if (!GlobalSettings.BillData.IsInstallmentsPlan) {
            findViewById(R.id.bill_installment_linear).setVisibility(View.GONE);
        }

        GlobalSettings.PopUp_CC_Check(this);

    }

    /**
     * Request codes 11, 12 and 13 match OpenBillSMS, OpenBillEBill and OpenBillNotify. Icons are
     * redrawn from the BillData flags only on RESULT_OK, so a cancelled screen leaves the icon as
     * it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            if (GlobalSettings.BillData.IsSMSSubscribed) {
                View smsRegisterButton = findViewById(R.id.smsRegisterButton);
                smsRegisterButton.setBackgroundResource(R.drawable.ic_sms1);
            } else {
                View smsRegisterButton = findViewById(R.id.smsRegisterButton);
                smsRegisterButton.setBackgroundResource(R.drawable.ic_sms);
            }
        }

        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            if (GlobalSettings.BillData.IsEmailSubscribed) {
                View eBillRegisterButton = findViewById(R.id.eBillRegisterButton);
                eBillRegisterButton.setBackgroundResource(R.drawable.ic_email1);
            } else {
                View eBillRegisterButton = findViewById(R.id.eBillRegisterButton);
                eBillRegisterButton.setBackgroundResource(R.drawable.ic_email);
            }
        }

        if (requestCode == 13) {
            GlobalSettings.Log("13");
            if (resultCode == Activity.RESULT_OK) {
                GlobalSettings.Log("ok");
                if (GlobalSettings.BillData.IsNotificationSubscribed) {
                    View eBillNotification = findViewById(R.id.eBillNotification);
                    eBillNotification.setBackgroundResource(R.drawable.ic_sms1);
                }
                if (!GlobalSettings.BillData.IsNotificationSubscribed) {
                    View eBillNotification = findViewById(R.id.eBillNotification);
                    eBillNotification.setBackgroundResource(R.drawable.ic_sms);
                }
            }
        }
    }

    /**
     * Tells the server that the pushed bill message was read; success, refusal or an unexpected
     * result are only logged, while a failure shows its message as a toast.
     */
    private void SaveStatusReadOn(final String accountNo, final String BillID) {

        GlobalSettings.Log(accountNo + " " + BillID + " updating bill id");

        SECAServiceSoap secaServiceSoap = new SECAServiceSoap(this, new IServiceEvents() {
            @Override
            public void onComplete(Object result) {
                // Any result that is not a Boolean counts as a problem and is logged as such.
                if (result instanceof Boolean) {
                    Boolean res = (Boolean) result;
                    if (res) {
                        GlobalSettings.Log("Updated status of BillID: " + BillID);
                    } else {
                        GlobalSettings.Log("Did not update status of BillID: " + BillID);
                    }
                } else {
                    GlobalSettings.Log("There was a problem updating status of BillID: " + BillID);
                }
            }

            @Override
            public void onError(Throwable e) {
                GlobalSettings.Toaster(e.getMessage(), context);
            }
        });

        secaServiceSoap.BSUpdatePushMessageStatusAsync(accountNo, BillID, GlobalSettings.get_uw(), GlobalSettings.get_pw());

    }

    /**
     * MEESEGE_FLAG 0 opens the bill details, 1 shows the server's English and Arabic message, and
     * any other value does nothing.
     */
    public void OpenBillView(View view) {

        if (GlobalSettings.BillData != null) {
            if (GlobalSettings.BillData.MEESEGE_FLAG == 0) {
                OpenViewBill();
            } else if (GlobalSettings.BillData.MEESEGE_FLAG == 1) {
                GlobalSettings.Message(GlobalSettings.BillData.MEESEGE_TEXT_ENGLISH, GlobalSettings.BillData.MEESEGE_TEXT_ARABIC, this);
            }
        } else
        {
            GlobalSettings.ShowErrorMessage(this);
        }
    }

    /**
     * Opens the details only when the menu item is allowed, otherwise shows the block-service
     * message.
     */
    private void OpenViewBill() {
        if (GlobalSettings.Menu_IsAllowed(GC.BILL_DETAILS)) {
            Intent intent = new Intent(context, BillDetailsActivity.class);
            startActivity(intent);
        } else {
            GlobalSettings.Message(GlobalSettings.GetBlockServiceMessage(this), this);
        }
    }

    /**
     * The current account number goes along as "ACCOUNT_NUMBER" for the payments screen.
     */
    public void OpenBillPayments(View view) {
        if (GlobalSettings.Menu_IsAllowed(GC.BILL_PAYMENT)) {
            Intent intent = new Intent(context, BillPaymentsActivity.class);
            intent.putExtra("ACCOUNT_NUMBER", accountNumber);
            startActivity(intent);
        } else {
            GlobalSettings.Message(getString(R.string.TryAgain), this);
        }

    }

    public void OpenBillHistory(View view) {
        if (GlobalSettings.Menu_IsAllowed(GC.BILL_HISTORY)) {
            Intent intent = new Intent(context, BillHistoryActivity.class);
            intent.putExtra("ACCOUNT_NUMBER", accountNumber);
            startActivity(intent);
        } else {
            GlobalSettings.Message(getString(R.string.TryAgain), this);
        }

    }


    /**
     * The subscribe or unsubscribe screen is chosen from the current flag; both use request code
     * 11, so one branch in onActivityResult refreshes the icon either way.
     */
    public void OpenBillSMS(View view) {

        if (GlobalSettings.Menu_IsAllowed(GC.BILL_SMS_SUBSCRIPTION)) {

            if (GlobalSettings.BillData.IsSMSSubscribed) {
                Intent intent = new Intent(context, SMSUnsubscribeActivity.class);
                intent.putExtra("ACCOUNT_NUMBER", accountNumber);
                startActivityForResult(intent, 11);
            } else {
                Intent intent = new Intent(context, SMSSubscribeActivity.class);
                intent.putExtra("ACCOUNT_NUMBER", accountNumber);
                startActivityForResult(intent, 11);
            }

        } else {
            GlobalSettings.Message(getString(R.string.TryAgain), this);
        }

    }

    /**
     * Same pattern as OpenBillSMS, using the email flag and request code 12.
     */
    public void OpenBillEBill(View view) {
        if (GlobalSettings.Menu_IsAllowed(GC.BILL_EBILL_SUBSCRIPTION)) {
            if (GlobalSettings.BillData.IsEmailSubscribed) {
                Intent intent = new Intent(context, EBillUnsubscribeActivity.class);
                intent.putExtra("ACCOUNT_NUMBER", accountNumber);
                startActivityForResult(intent, 12);
            } else {
                Intent intent = new Intent(context, EBillSubscribeActivity.class);
                intent.putExtra("ACCOUNT_NUMBER", accountNumber);
                startActivityForResult(intent, 12);
            }
        } else {
            GlobalSettings.Message(getString(R.string.TryAgain), this);
        }

    }

    /**
     * Started with request code 13 so the notification icon is refreshed on return.
     */
    public void OpenBillNotify(View view) {

        if (GlobalSettings.Menu_IsAllowed(GC.BILL_NOTIFICATION)) {
            Intent intent = new Intent(this, NotificationActivity.class);
            startActivityForResult(intent, 13);
        } else {
            GlobalSettings.Message(getString(R.string.TryAgain), this);
        }

    }

    public void OpenBillPDFHistory(View view) {
        if (GlobalSettings.Menu_IsAllowed(GC.BILL_PDF_LIST)) {
            Intent intent = new Intent(this, BillPDFHistoryActivity.class);
            startActivity(intent);
        } else {
            GlobalSettings.Message(getString(R.string.TryAgain), this);
        }

    }


    /**
     * The view argument is not read, which lets the long-click listener pass null. If the
     * clipboard service is unavailable, nothing is copied and only a log line is written.
     */
    public void CopyAccount(View view) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("AccountNumber", accountNumber);

        // Set the clipboard's primary clip.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            GlobalSettings.Toaster("copied", "copied", context);
        } else {
            GlobalSettings.Log("Copied data to clipboard");
        }

    }


    /**
     * Opens the installment screen only when the menu item is allowed.
     */
    public void OpenBillInstallment(View view) {
        if (GlobalSettings.Menu_IsAllowed(GC.BILL_INSTALLMENT)) {
            Intent intent = new Intent(this, BillInstallmentActivity.class);
            startActivity(intent);
        } else {
            GlobalSettings.Message(getString(R.string.TryAgain), this);
        }
    }

}
