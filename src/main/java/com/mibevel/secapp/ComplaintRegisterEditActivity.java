/*
 * Shows the dialog where the user types the security code received after registering, and limits
 * how soon a new code can be requested. A deadline in milliseconds is kept in GlobalData under
 * FinshDate, with -1 meaning no deadline, together with a wait in minutes under TimeWait, so the
 * countdown continues when the dialog is closed and reopened. While the deadline is at most five
 * minutes ahead, ReSend stays disabled and MyCountDownTimer shows the time left, then enables
 * ReSend when it ends. A code that matches the stored SecCode marks the user as registered and
 * clears the deadline; ReSend opens ComplaintChangeMobile instead.
 */
package com.mibevel.secapp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.Date;
import java.util.Locale;

public class ComplaintRegisterEditActivity {
    final Context context;
    final String title;
    Dialog dialog;
    private TextView NewValue;
    /**
     * Created only in the countdown branch of Show, so it can be null when the confirm button is
     * pressed.
     */
    private CountDownTimer countDownTimer;
    private Button ReSend;
    private final GlobalData Data;


    ComplaintRegisterEditActivity(Context context, String title) {
        this.context = context;
        this.title = title;
        Data = new GlobalData(context);
    }


    public void Show(int id) {
        GlobalSettings.Log("SecCode in complaintsusercheck_dialog: " + Data.getString("SecCode"));
        dialog = new Dialog(context, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(id);
        GC.SetActivityActionBar(dialog, null, GC.NB_BACK, Typeface.createFromAsset(context.getAssets(), GC.GetFontName()));
        Button button = dialog.findViewById(R.id.dialogButto);
        ReSend = dialog.findViewById(R.id.Resend);
        Button Cancel = dialog.findViewById(R.id.Cancel);
        NewValue = dialog.findViewById(R.id.NewValue);


        //Resend Set Enable
        long CD;
        long CD2;
        // On first display the deadline becomes now plus TimeWait minutes; with a TimeWait of 5
        // that is 5 * 60 * 1000 = 300000 ms ahead.
        if (Data.getLong("FinshDate") == -1) {
            CD = new Date().getTime();
            CD2 = CD;
            // A stored TimeWait of -1 is replaced by GlobalSettings.ActivationCheckMinutes before
            // it is used.
            if (Data.getInt("TimeWait") == -1)
                Data.setInt("TimeWait", GlobalSettings.ActivationCheckMinutes);
            CD2 += Data.getInt("TimeWait") * 60 * 1000;
            Data.setLong("FinshDate", CD2);
        } else {
            CD = new Date().getTime();
            CD2 = Data.getLong("FinshDate");
        }
        long diff = CD2 - CD;
        GlobalSettings.Log(diff + "");
        // A deadline more than 300000 ms ahead, or one already passed, is reset to now plus
        // TimeWait and ReSend is left enabled; in the 300000 ms example above, diff equals 300000,
        // which is not greater, so the else branch starts the countdown.
        if (diff > 300000 || diff < 0) {
            Data.setInt("TimeWait",GlobalSettings.ActivationCheckMinutes);
            CD2 = CD;
            CD2 += Data.getInt("TimeWait") * 60 * 1000;
            Data.setLong("FinshDate", CD2);
            NewValue.setText(context.getString(R.string.Check_Message5));
            GlobalSettings.Log("Enabled ReSend");
        } else {
            ReSend.setEnabled(false);
            ReSend.setAlpha(0.6f);
            // The timer runs for exactly the remaining diff and ticks once a second; the
            // five-minute bound keeps diff small enough for the int cast.
            countDownTimer = new MyCountDownTimer((int) diff, 1000);
            countDownTimer.start();
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckInfo()) {
                    // The try covers the case where Show took the reset branch and never created a
                    // timer.
                    try {
                        countDownTimer.cancel();
                    } catch (Exception e) {
                    }
                    Data.setInt("ComplaintRegisterEditActivity", 1);
                    Data.setInt("TimeWait", GlobalSettings.ActivationCheckMinutes);
                    // Setting FinshDate back to -1 makes the next Show compute a fresh deadline.
                    Data.setLong("FinshDate", -1);
                    Data.setString("Block", "0");
                    Data.setString("Registered", "1");
                    dialog.dismiss();
                } else {
                    // A wrong code leaves the dialog open and the stored deadline unchanged.
                    GlobalSettings.Message(context.getString(R.string.Check_Message1), context);
                }
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReSend does nothing while there is no connection.
                if (GlobalSettings.isConnected(context))
                    EditMobile();
            }
        });


        dialog.show();
    }


    /**
     * Compares the typed text with the stored SecCode for exact equality, so case and surrounding
     * spaces both count.
     */
    private boolean CheckInfo() {
        EditText Num = dialog.findViewById(R.id.Num);
        GlobalSettings.Log("SecCode: " + Data.getString("SecCode"));
        if (Num.getText().toString().equals(Data.getString("SecCode"))) {
            return true;
        }
        return false;
    }

    /**
     * Drives the on-screen countdown, and enables ReSend at full opacity when the remaining time
     * runs out.
     */
    public class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long startTime, long interval) {

            super(startTime, interval);

        }

        @Override

        public void onFinish() {

            NewValue.setText(context.getString(R.string.Check_Message5));
            ReSend.setEnabled(true);
            ReSend.setAlpha(1);

        }

        @Override

        public void onTick(long millisUntilFinished) {
            // Minutes and seconds are printed without zero padding: 125000 ms gives 125000 / 60000
            // = 2 and 125000 % 60000 / 1000 = 5, shown as "2:5".
            NewValue.setText(String.format(Locale.US, "%d:%d", millisUntilFinished / 60000, millisUntilFinished % 60000 / 1000));
        }
    }

    /**
     * Opens the mobile-change dialog and then closes this one; FinshDate is left as it is, so
     * reopening the code dialog continues the same countdown.
     */
    private void EditMobile() {
        ComplaintChangeMobile C = new ComplaintChangeMobile(context, 1);
        C.Show(R.layout.complaint_register_edit_activity);
        dialog.dismiss();

    }

}
