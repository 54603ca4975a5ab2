/*
 * Settings screen that wires five buttons: privacy policy, about, tell a friend, language toggle
 * and change number. Change number branches on values read through GlobalData: an integer flag
 * stored under "ComplaintRegisterEditActivity", a "Block" timestamp and a stored "Mobile".
 * Depending on these it shows one of the complaint dialogs, opens the Complaints screen or shows a
 * waiting message. The language button flips between Arabic and English, clears the bill objects
 * and reruns onCreate to rebuild the screen in the new language.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

import java.util.Date;

public class SettingActivity extends Activity {

    /**
     * Holds the activity itself so the anonymous listeners can pass it as a Context.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(SettingActivity.this);
        setContentView(R.layout.settingactivity);
        GC.SetActivityActionBar(SettingActivity.this,getString(R.string.SettingAct), GC.NB_BACK);
        // Initialize interface objects
        Button changeNumber = findViewById(R.id.SettingsChangeNumber);
        Button tellFriend = findViewById(R.id.SettingsTellAFriend);
        Button language = findViewById(R.id.SettingsLanguage);
        Button about = findViewById(R.id.SettingsAbout);
        Button privacyPolicy = findViewById(R.id.SettingsPrivacyPolicy);
        findViewById(R.id.versionInfo).setVisibility(View.GONE);
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent privacyIntent = new Intent(context, PrivacyInfoActivity.class);
                startActivity(privacyIntent);
            }
        });
        changeNumber.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalData GD = new GlobalData(context);
                // When the stored flag is 1, FinshDate is set to -1 and the change-mobile dialog
                // opens. This branch runs without any connectivity check.
                if (GD.getInt("ComplaintRegisterEditActivity") == 1) {
                    GD.setLong("FinshDate", -1);
                    new ComplaintChangeMobile(context).Show(R.layout.complaint_register_edit_activity);
                } else {
                    // Every other path needs a connection. When offline, the tap does nothing and
                    // shows no message.
                    if (GlobalSettings.isConnected(context)) {
                        // "Block" holds a time in epoch milliseconds as text, compared against
                        // Date.getTime(). An empty value means no block is recorded.
                        if (!GD.getString("Block").equals("")) {
                            Date d = new Date();
                            long Time = d.getTime() - Long.parseLong(GD.getString("Block"));
                            // Whole hours since the block. For example, 9,000,000 ms is 2.5 hours
                            // and gives 2, which passes. 5,400,000 ms is 1.5 hours and gives 1,
                            // which shows the waiting message.
                            int hour = (int) (Time / 3600000);
                            // hour > 1 requires at least two whole hours, that is, Time of
                            // 7,200,000 ms or more.
                            if (hour > 1) {
                                // With no stored mobile number, the registration dialog opens
                                // instead of the edit check.
                                if (GD.getString("Mobile").equals(""))
                                    new ComplaintRegisterActivity(context, context.getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
                                else {
                                    GlobalData GD1 = new GlobalData(context);
                                    // Reads the same flag through a second GlobalData instance.
                                    // When it is not 1 the check dialog is shown; otherwise
                                    // nothing happens.
                                    if (GD1.getInt("ComplaintRegisterEditActivity") != 1)
                                        new ComplaintRegisterEditActivity(context, context.getString(R.string.MainActivity_checkon)).Show(R.layout.complaintsusercheck_dialog);

                                }
                            } else
                                GlobalSettings.Message(context.getString(R.string.MainActivity_Message1), context);
                        } else {
                            // With no block recorded, the same mobile check applies without any
                            // waiting time.
                            if (GD.getString("Mobile").equals(""))
                                new ComplaintRegisterActivity(context, context.getString(R.string.MainActivity_Person_Info)).Show(R.layout.complaint_register_activity);
                            else {
                                GlobalData GD1 = new GlobalData(context);
                                // When the flag is 1 the Complaints screen opens directly;
                                // otherwise the check dialog is shown.
                                if (GD1.getInt("ComplaintRegisterEditActivity") == 1) {
                                    Intent registercomplaint = new Intent(context, Complaints.class);
                                    startActivity(registercomplaint);
                                } else
                                    new ComplaintRegisterEditActivity(context, context.getString(R.string.MainActivity_checkon)).Show(R.layout.complaintsusercheck_dialog);
                            }
                        }
                    }
                }
            }
        });
        tellFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the link and subject strings from resources through Sharer.
                Sharer.ShareIt(context, getResources().getString(R.string.TellaFriendLink), getResources().getString(R.string.TellaFriendSubject));
            }
        });
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only Arabic and English are toggled. Any other value keeps the language but
                // still clears the bills and rebuilds the screen.
                switch (GlobalSettings.getLanguage()) {
                    case Arabic:
                        GlobalSettings.sharedInstance(context).CurrentLanguage("en");
                        break;
                    case English:
                        GlobalSettings.sharedInstance(context).CurrentLanguage("ar");
                        break;
                    default:
                        break;
                }
                GlobalSettings.NullAllBillObjects();
                // Re-runs setup on this same instance. SetActivityLanguage applies the new
                // language, setContentView replaces the layout, and fresh listeners are attached
                // to the new buttons.
                onCreate(null);
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent aboutIntent = new Intent(context, AboutActivity.class);
                startActivity(aboutIntent);
            }
        });
    }
}
