/*
 * Shows the push-message history for this device and lets the user subscribe or unsubscribe the
 * current bill account. onCreate wires the info, share and subscribe buttons, shows CONSUMR_NO,
 * and labels the subscribe button from GlobalSettings.BillData.IsNotificationSubscribed. One
 * second later it asks SECAServiceSoap for the newest messages for GlobalSettings.IMEI. The reply
 * is kept in cData and drawn by the inner NotificationAdapter. Toggling the subscription calls
 * LSNotificationAccountAsync, updates the shared subscribed flag from the reply's MESSAGE_FLAG,
 * and finishes with RESULT_OK.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.mibevel.secapp.seca.CData;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.NotificationAccount;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Sharer;

public class NotificationActivity extends Activity {

    /**
     * Set only when the service replies with a CData. The adapter's getView reads its cells from
     * here.
     */
    CData cData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.notification_activity);
        GC.SetActivityActionBar(this, getString(R.string.Notification), GC.NB_BACK);

        findViewById(R.id.infoButton).setVisibility(View.VISIBLE);
        findViewById(R.id.infoButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three arrays are parallel: one title, one help text and one target view id
                // for each step of the tour.
                TapTargetSequence firstLaunchHelp = FirstLaunchHelp.ShowHelp(NotificationActivity.this,
                        new Integer[]{R.string.Notification},
                        new Integer[]{R.string.helpn1}, new Integer[]{R.id.notificationUpdateButton});
                firstLaunchHelp.start();
            }
        });
        findViewById(R.id.shareButton).setVisibility(View.VISIBLE);
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity's root content view to the sharer.
                View content = findViewById(android.R.id.content);
                Sharer.ShareView(content, NotificationActivity.this, getResources().getString(R.string.Notification));
            }
        });
        findViewById(R.id.notificationUpdateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AddToFavAccount();


            }
        });
        ((TextView) findViewById(R.id.smsSubaccountNumberTextView)).setText(NumberLocalizer.getLocalizedNumber(GlobalSettings.BillData.CONSUMR_NO));

        // The label reflects the shared flag only when the screen is created. The activity
        // finishes after any subscribe reply, so the label never needs updating in place.
        if (GlobalSettings.BillData.IsNotificationSubscribed)
            ((Button) findViewById(R.id.notificationUpdateButton)).setText(getResources().getString(R.string.Unsubscribe));
        else
            ((Button) findViewById(R.id.notificationUpdateButton)).setText(getResources().getString(R.string.Subscribe));

        // The fetch starts one second after onCreate rather than during it, posted on the thread
        // that runs onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GetNotifications();
            }
        }, 1000);
    }

    private void GetNotifications() {
        GlobalSettings.Log("GetNotifications");
        IServiceEvents evts = new IServiceEvents() {
            @Override
            public void onComplete(Object response) {
                // Any other reply, null included because instanceof is false for null, shows the
                // generic problem toast.
                if (response instanceof CData) {
                    GlobalSettings.Log("Finished Got CData");
                    cData = (CData) response;

                    NotificationAdapter adapt = new NotificationAdapter(NotificationActivity.this, R.layout.notification_item_list, cData);
                    ListView listView = (ListView) findViewById(R.id.lstViewNotificaitons);
                    listView.setAdapter(adapt);
                } else {
                    GlobalSettings.Toaster("There was a problem, please try again later", NotificationActivity.this);
                }
            }

            @Override
            public void onError(Throwable ex) {
                GlobalSettings.Toaster("There was a problem, please try again later", NotificationActivity.this);
            }
        };
        // Quotes are doubled so the device id cannot break out of the SQL literal
        String SQL = "SELECT TOP 10 [Dated],Message,[Lang] " +
                "FROM [dbo].[MobilePushMessages] " +
                " WHERE Status = 1 " +
                "AND DEVICEIMEI = '" + String.valueOf(GlobalSettings.IMEI).replace("'", "''") + "' " +
                "order by 1 desc ";
        // The query returns at most ten rows with Status 1 for this device, newest first since
        // ORDER BY 1 sorts on Dated. Columns 0 and 1, date and message, are what the adapter
        // displays. String.valueOf turns a null IMEI into the text "null".
        new SECAServiceSoap(NotificationActivity.this, evts).MSGetDataAsync(SQL, 200, GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }

    private void AddToFavAccount() {


        IServiceEvents evt = new IServiceEvents() {

            @Override
            public void onComplete(Object response) {

                if (response instanceof NotificationAccount) {
                    NotificationAccount account = (NotificationAccount) response;
                    GlobalSettings.Log(account.toString());
                    // Flag 0 marks the account subscribed and 10 marks it unsubscribed. Any other
                    // value only shows the server text and leaves the flag unchanged.
                    if (account.MESSAGE_FLAG == 0) {
                        GlobalSettings.Toaster(account.MESSAGE_TEXT_ENGLISH,
                                account.MESSAGE_TEXT_ARABIC, NotificationActivity.this);
                        GlobalSettings.BillData.IsNotificationSubscribed = true;

                        GlobalSettings.Log("true");
                    } else if (account.MESSAGE_FLAG == 10) {
                        GlobalSettings.Toaster(account.MESSAGE_TEXT_ENGLISH,
                                account.MESSAGE_TEXT_ARABIC, NotificationActivity.this);
                        GlobalSettings.BillData.IsNotificationSubscribed = false;
                        GlobalSettings.Log("false");
                    } else {
                        GlobalSettings.Toaster(account.MESSAGE_TEXT_ENGLISH,
                                account.MESSAGE_TEXT_ARABIC, NotificationActivity.this);
                    }
                } else {
                    GlobalSettings.Toaster("There was a problem, please try again later", NotificationActivity.this);
                }

                // Runs for every completed reply, including unexpected ones, so the caller always
                // gets RESULT_OK. onError neither sets a result nor finishes, so the screen stays
                // open.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }

            @Override
            public void onError(Throwable ex) {
                GlobalSettings.Toaster(ex.getMessage(), NotificationActivity.this);
            }

        };
        // The stored DeviceID and Token are read with "0" and "" as the values used when none is
        // stored.
        new SECAServiceSoap(this, evt).LSNotificationAccountAsync(GlobalSettings.BillData.CONSUMR_NO,
                GlobalSettings.gs(this, "DeviceID", "0"),
                com.mibevel.secapp.utils.GlobalSettings.gs(this, "Token", ""),
                GlobalSettings.IMEI,
                GlobalSettings.getLan(),
                GlobalSettings.get_uw(),
                GlobalSettings.get_pw()
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The base ArrayAdapter is given no items. The row count and the rows come from the CData
     * passed in, so the two-argument constructor leaves keyValues unset.
     */
    class NotificationAdapter extends ArrayAdapter<Object> {

        final Context context;
        CData keyValues;

        public NotificationAdapter(Context context, int resource) {

            super(context, resource);
            this.context = context;
        }

        public NotificationAdapter(Context context, int resource, CData keyValues) {

            super(context, resource);
            this.context = context;
            this.keyValues = keyValues;

        }

        @Override
        public int getCount() {
            // RowCount from the reply sets how many rows the list asks for, and getItem indexes
            // Rows with the same position.
            return keyValues.RowCount;
        }

        @Override
        public Object getItem(int position) {
                return keyValues.Rows.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates and sets fonts only for a new row. A recycled convertView already has both,
            // so only its texts are replaced.
            if (convertView == null) {

                LayoutInflater layoutinflater = LayoutInflater.from(getContext());
                convertView = layoutinflater.inflate(R.layout.notification_item_list, null);
                GC.overrideFonts(context, convertView);


            }

            TextView txtDated = (TextView) convertView.findViewById(R.id.txtDated);
            TextView txtMsg = (TextView) convertView.findViewById(R.id.txtMsg);


            // Reads row position from the activity's cData through GlobalSettings.RC: column 0 is
            // the date and column 1 the message.
            txtDated.setText(GlobalSettings.RC(cData, position, 0));
            txtMsg.setText(GlobalSettings.RC(cData, position, 1));
            return convertView;
        }

    }
}
