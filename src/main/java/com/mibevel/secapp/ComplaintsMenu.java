/*
 * Shows a menu of four complaint types once the phone is registered. Each button stores its type
 * number, 1 to 4, under com_value and its own label under Header_Com in GlobalData, then opens
 * Complaints, so both values are written before that screen starts.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;

public class ComplaintsMenu extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);

        setContentView(R.layout.complaintsmenu_activity);

        GC.SetActivityActionBar(this,
                getResources().getString(R.string.Com_Menu),
                GC.NB_BACK);

        GlobalData gd = new GlobalData(this);

        String MobileNumber = gd.getString("Mobile");
        String Block = gd.getString("Block");
        String Registered = gd.getString("Registered");

        GlobalSettings.Log("Mobile registered: " + MobileNumber + " " + Block);

        // Registration needs a non-empty Mobile and Registered equal to "1"; otherwise a toast is
        // shown and finish() is requested, while onCreate still runs to its end.
        if (MobileNumber.equals("") || !Registered.equals("1"))
        {
            GlobalSettings.Toaster("Please register in app first", ComplaintsMenu.this);
            this.finish();
        }

        final Button btnReconnectionAfterPayment = (Button) findViewById(R.id.btnReconnectionAfterPayment);
        final Button btnDisconectionComplaints = (Button) findViewById(R.id.btnDisconectionComplaints);
        final Button btnServiceConnectionComplaints = (Button) findViewById(R.id.btnServiceConnectionComplaints);
        final Button btnBillComplaints = (Button) findViewById(R.id.btnBillComplaints);

        // Reconnection after payment is type 1.
        btnReconnectionAfterPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalData gd = new GlobalData(ComplaintsMenu.this);

                gd.setInt("com_value", 1);
                // The label is stored under the same Header_Com key that ComplaintsMIMO shows as
                // its header text.
                gd.setString("Header_Com", btnReconnectionAfterPayment.getText().toString());
                startActivity(new Intent(ComplaintsMenu.this, Complaints.class));
            }
        });

        // Disconnection complaints are type 2.
        btnDisconectionComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalData gd = new GlobalData(ComplaintsMenu.this);

                gd.setInt("com_value", 2);
                gd.setString("Header_Com", btnDisconectionComplaints.getText().toString());
                startActivity(new Intent(ComplaintsMenu.this, Complaints.class));
            }
        });

        // Service connection complaints are type 3.
        btnServiceConnectionComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalData gd = new GlobalData(ComplaintsMenu.this);

                gd.setInt("com_value", 3);
                gd.setString("Header_Com", btnServiceConnectionComplaints.getText().toString());
                startActivity(new Intent(ComplaintsMenu.this, Complaints.class));
            }
        });
        // Bill complaints are type 4, the last of the four menu choices.
        btnBillComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalData gd = new GlobalData(ComplaintsMenu.this);

                gd.setInt("com_value", 4);
                gd.setString("Header_Com", btnBillComplaints.getText().toString());
                startActivity(new Intent(ComplaintsMenu.this, Complaints.class));
            }
        });

    }
}
