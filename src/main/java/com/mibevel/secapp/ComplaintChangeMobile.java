/*
 * Runs a full-screen dialog for entering a name and mobile number, prefilled from stored
 * GlobalData values. Show builds the dialog, and its button runs CheckInfo to validate the input.
 * A valid change goes to SaveUser, which submits it to the service, stores the outcome and opens
 * the next check dialog. CheckInfo must run before SaveUser because it sets the Name and Mobile
 * fields that SaveUser and its callback read.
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

class ComplaintChangeMobile {
    private final Context context;
    private GlobalData data;
    private EditText Name;
    private EditText Mobile;
    private Dialog dialog;
    private boolean userSaved = false;
    /**
     * When nonzero, an unchanged mobile number may be submitted again; when 0, it is rejected with
     * a message.
     */
    private int resend = 0;

    ComplaintChangeMobile(Context context) {
        this.context = context;
    }

    ComplaintChangeMobile(Context context, int resend) {
        this.context = context;
        this.resend = resend;
    }

    public void Show(int resource) {
        dialog = new Dialog(context, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(resource);
        GC.SetActivityActionBar(dialog, null, GC.NB_BACK, Typeface.createFromAsset(context.getAssets(), GC.GetFontName()));

        // These locals shadow the Name and Mobile fields, which stay null until CheckInfo looks
        // the views up again.
        EditText Name = (EditText) dialog.findViewById(R.id.Name_User);
        EditText Mobile = (EditText) dialog.findViewById(R.id.Mobile);

        data = new GlobalData(context);
        Name.setText(String.format("%s", data.getString("Name")));
        Mobile.setText(String.format("%s", data.getString("Mobile")));

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButto);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckInfo();
            }
        });
        dialog.show();
    }

    private void CheckInfo() {
        Name = (EditText) dialog.findViewById(R.id.Name_User);
        Mobile = (EditText) dialog.findViewById(R.id.Mobile);

        if (Name.getText().toString().equals(""))
            GlobalSettings.Message("" + context.getString(R.string.Person_Info_Message1), context);
        else if (Mobile.getText().length() >= 10 && Mobile.getText().length() <= 10) {
            if (!Mobile.getText().toString().startsWith("05"))
                GlobalSettings.Message("" + context.getString(R.string.Person_Info_Message3), context);
            else {
                if (Mobile.getText().toString().equals(data.getString("Mobile")) && resend == 0) {
                    GlobalSettings.Message("" + context.getString(R.string.Person_Info_Message4), context);
                } else
                    SaveUser();
            }
        } else
            GlobalSettings.Message("" + context.getString(R.string.Person_Info_Message2), context);
    }

    private void SaveUser() {

        // With no connection, nothing is sent and no message is shown.
        if (GlobalSettings.isConnected(context)) {
            new SECAServiceSoap(context, new IServiceEvents() {
                @Override
                public void onComplete(Object Result) {
                    String str = (String) Result;
                    userSaved = false;
                    // Any reply containing "error" in any letter case is dropped without a
                    // message; other replies either say the user exists or hold a value passed
                    // through Base64ToString.
                    if (!str.toLowerCase().contains("error")) {
                        GlobalData data = new GlobalData(context);
                        // An existing user opens Complaints directly and stores the name and
                        // mobile with the edit flag set to 1.
                        if (str.equals("User already exists")) {
                            Intent newAct = new Intent(context, Complaints.class);
                            context.startActivity(newAct);

                            data.setInt("ComplaintRegisterEditActivity", 1);
                            data.setString("Name", Name.getText().toString());
                            data.setString("Mobile", Mobile.getText().toString());
                            userSaved = true;
                        } else {
                            // A new reply resets the wait, block, finish-date and count values and
                            // stores the decoded code; if decoding throws, userSaved stays false
                            // and the raw reply is shown as a message.
                            try {
                                data.setInt("TimeWait", GlobalSettings.ActivationCheckMinutes);
                                data.setString("Block", "0");
                                data.setLong("FinshDate", -1L);
                                data.setString("SecCode", GlobalSettings.Base64ToString(str));
                                data.setInt("ComplaintRegisterEditActivity", 0);
                                data.setString("Name", Name.getText().toString());
                                data.setString("Mobile", Mobile.getText().toString());
                                data.setInt("Count", 0);
                                userSaved = true;
                            } catch (Exception e) {
                                userSaved = false;
                            }
                        }
                        // Only a saved user closes this dialog and opens the check dialog with the
                        // confirmation text.
                        if (userSaved) {
                            dialog.dismiss();
                            ComplaintRegisterEditActivity checkDialog = new ComplaintRegisterEditActivity(context, "" + context.getString(R.string.MainActivity_checkon));
                            checkDialog.Show(R.layout.complaintsusercheck_dialog);
                        } else
                            GlobalSettings.Message(str, context);
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    GlobalSettings.ShowErrorMessage(context);
                }
            }).CSSaveUserAsync(GlobalSettings.gs(context, "DeviceID", "0"), Name.getText().toString(), GlobalSettings.IMEI, Mobile.getText().toString(), "", GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
        }
    }
}
