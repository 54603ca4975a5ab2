/*
 * Splash screen that shows the app version, then opens HomeActivity and finishes. Home opens after
 * a 4-second timer or at once through ShowApp, which is called from a view click. The ispaused
 * flag is shared by the timer and the other exits: ShowApp and onDestroy set it, so the delayed
 * runnable does nothing once the user has moved on or left. Testing fetches bill details for a
 * fixed account number through SECAServiceSoap, stores them in GlobalSettings.BillData and opens
 * the tariff screen.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cBill;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.Calendar;

public class SplashActivity extends Activity {

    final SplashActivity me = this;
    /**
     * Set by ShowApp and onDestroy, and checked by the delayed runnable. The posted runnable is
     * never removed, only skipped.
     */
    private boolean ispaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.splash_layout);
        GlobalSettings.Log("Starting app");
        GlobalSettings.GetFirebaseConfig();
        try {
            // Reads this app's own package info to get versionName for the label.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.versionInfo)).setText(String.format("%s: %s", getResources().getString(R.string.VersionInfo), packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            ((TextView) findViewById(R.id.versionInfo)).setText(String.format("%s: %s", getResources().getString(R.string.VersionInfo), ": 4.0.0"));
        }
        Runner();
    }

    /** Leaving the splash (Back) stops the pending timer from opening Home. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ispaused = true;
    }

    void Runner() {
        // Handler() binds to the current thread's Looper. Since this is called from onCreate, that
        // is the main thread, so the runnable can start activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without this check, a user who already tapped through or left would get a second
                // HomeActivity after 4,000 ms.
                if (!ispaused) {
                    Intent intent = new Intent(me, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 4000L);
    }

    /**
     * Public with a single View parameter, the shape an XML onClick handler needs.
     */
    public void ShowApp(View v) {
        // Set before starting Home so the pending timer does not open it a second time.
        ispaused = true;
        Intent intent = new Intent(me, HomeActivity.class);
        startActivity(intent);
        me.finish();
    }

    private void Testing() {
        GlobalSettings.Log("Check MCF or CC");
        // Passes the language and the credentials held by GlobalSettings along with the fixed
        // account number.
        new SECAServiceSoap(this, new IServiceEvents() {
            @Override
            public void onComplete(Object result) {
                GlobalSettings.BillData = (cBill) result;
                // MobileNumber and EmailAddress arrive Base64-encoded and are decoded in place on
                // the shared BillData.
                GlobalSettings.BillData.MobileNumber = GlobalSettings.Base64ToString(GlobalSettings.BillData.MobileNumber);
                GlobalSettings.BillData.EmailAddress = GlobalSettings.Base64ToString(GlobalSettings.BillData.EmailAddress);
                // Records when the bill data was fetched.
                GlobalSettings.ShowRefreshBillDate = Calendar.getInstance().getTime();

                Intent intent = new Intent(SplashActivity.this,
                        BillTarrifRatesActivity.class);
                intent.putExtra("ACCOUNT_NUMBER", GlobalSettings.BillData.CONSUMR_NO);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable error) {
                // On error only a retry message is shown, and the splash stays as it is.
                GlobalSettings.Message(getString(R.string.TryAgain), SplashActivity.this);
            }
        }).BSBillDetailsAsync("10058583454", GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }
}
