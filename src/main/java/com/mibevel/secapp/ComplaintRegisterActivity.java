/*
 * Shows a full-screen registration dialog that collects a name and a mobile number, checks them,
 * and sends them to the SOAP service through CSSaveUserAsync. Show must run first, because
 * CheckInfo and SaveUser read the dialog and the EditText fields that Show fills in. A usable
 * reply stores the user's details in GlobalData. Once the details are saved, this dialog is
 * replaced by the ComplaintRegisterEditActivity code-check dialog.
 */
package com.mibevel.secapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;

public class ComplaintRegisterActivity {
    final Context context;
    final String title;
    private EditText Name;
    EditText Mobile;
    Dialog dialog;
    /**
     * Set only inside onComplete, where it decides whether the flow moves on to the code check or
     * shows the reply as a message.
     */
    private boolean userSaved = false;


    ComplaintRegisterActivity(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    /**
     * id is the layout resource to show; it must contain the Num1, Mobile and dialogButto views,
     * because the findViewById results are used directly.
     */
    public void Show(int id) {
        GlobalSettings.Log("ComplaintRegisterActivity");
        dialog = new Dialog(context, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(id);
        GC.SetActivityActionBar(dialog, context.getString(R.string.Register), GC.NB_BACK, Typeface.createFromAsset(context.getAssets(), GC.GetFontName()));

        Name = dialog.findViewById(R.id.Num1);
        Mobile = dialog.findViewById(R.id.Mobile);

        Button button = dialog.findViewById(R.id.dialogButto);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckInfo();

            }
        });
        dialog.show();
    }


    private void CheckInfo() {
        Name = dialog.findViewById(R.id.Num1);
        Mobile = dialog.findViewById(R.id.Mobile);

        if (Name.getText().toString().equals("")) {
            GlobalSettings.Message("" + context.getString(R.string.Person_Info_Message1), context);
            return;
        }
        // The number must be exactly ten characters long; for example "0512345678" passes this
        // check and the next one, while the nine-character "512345678" is rejected here with
        // Person_Info_Message2.
        if (10 > Mobile.getText().length() || 10 < Mobile.getText().length()) {
            GlobalSettings.Message("" + context.getString(R.string.Person_Info_Message2), context);
            return;
        }
        // A ten-character number that does not begin with "05" stops here with
        // Person_Info_Message3.
        if (!Mobile.getText().toString().startsWith("05")) {
            GlobalSettings.Message("" + context.getString(R.string.Person_Info_Message3), context);
            return;
        }
        SaveUser();
    }

    private void SaveUser() {
        // The request is sent only when GlobalSettings.isConnected reports a connection; otherwise
        // the click has no visible effect.
        if (GlobalSettings.isConnected(context)) {
            new SECAServiceSoap(context, new IServiceEvents(){

                @Override
                public void onComplete(Object Data) {
                    String Data1 = (String) Data;
                    userSaved = false;
                    // Any reply that contains "error" in any letter case skips every branch below,
                    // so neither the stored data nor the dialog changes.
                    if (!Data1.toLowerCase().contains("error")) {
                        GlobalData d = new GlobalData(context);
                        // A reply equal to the literal assembled on this line opens the Complaints
                        // screen, stores the name and mobile, sets Registered to "1" and the
                        // ComplaintRegisterEditActivity flag to 1, and stores no code.
                        if (Data1.equals("".concat("Us").concat("er ").concat("al").concat("re").concat("ad").concat("y ex") + "is".concat("ts"))) {
                            context.startActivity(new Intent(context, Complaints.class));
                            d.setInt("ComplaintRegisterEditActivity", 1);
                            d.setString("Name", Name.getText().toString());
                            d.setString("Mobile", Mobile.getText().toString());
                            d.setString("Registered", "1");
                            userSaved = true;
                        } else {
                            // Any other reply is passed through GlobalSettings.Base64ToString and
                            // stored as SecCode, with the flag set to 0 and Count reset to 0; if
                            // that conversion throws, userSaved stays false and the raw reply is
                            // shown as a message.
                            try {
                                d.setString("SecCode", GlobalSettings.Base64ToString(Data1));
                                d.setInt("ComplaintRegisterEditActivity", 0);
                                d.setString("Name", Name.getText().toString());
                                d.setString("Mobile", Mobile.getText().toString());
                                d.setInt("Count", 0);
                                userSaved = true;
                            } catch (Exception e) {
                                userSaved = false;
                            }
                        }

                        // On success this dialog is dismissed before the code-check dialog opens,
                        // so only one of them is on screen.
                        if (userSaved) {
                            dialog.dismiss();
                            ComplaintRegisterEditActivity checkDialog = new ComplaintRegisterEditActivity(context, "" + context.getString(R.string.MainActivity_checkon));
                            checkDialog.Show(R.layout.complaintsusercheck_dialog);
                        } else {
                            GlobalSettings.Message(Data1, context);
                            return;
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            }).CSSaveUserAsync(GlobalSettings.gs(context, "DeviceID", "0"), Name.getText().toString(),
                    GlobalSettings.IMEI, Mobile.getText().toString(),"", GlobalSettings.getLan(),GlobalSettings.get_uw(),GlobalSettings.get_pw());
        }
    }

}
