/*
 * Counts down while a dialog is open. On each tick it writes the remaining minutes and seconds
 * into the dialog's time text view, and it dismisses the dialog when time runs out.
 */
package com.mibevel.secapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.mibevel.secapp.R;

import java.util.Locale;

public class PopupCountDownTimer extends CountDownTimer {

	/* Declaration */
	private Context context;
	private Dialog dialog;
	private TextView txtTimeLeft1;

	/**
	 * This constructor sets no dialog, so onTick and onFinish do nothing.
	 */
	public PopupCountDownTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	PopupCountDownTimer(long millisInFuture, long countDownInterval, Context context, Dialog dialog) {
		super(millisInFuture, countDownInterval);
		this.context = context;
		this.dialog = dialog;
		// The view is looked up once, so the dialog's layout must already be set; if the lookup
		// returns null, ticks update nothing.
		txtTimeLeft1 = dialog.findViewById(R.id.txtTimeLeft1);
		GlobalSettings.Log("Countdown Start: " + millisInFuture);
	}

	@Override
	public void onFinish() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Seconds are shown with two digits
		if (txtTimeLeft1 != null)
			txtTimeLeft1.setText(String.format(Locale.US, "%d:%02d", (millisUntilFinished / 60000), (millisUntilFinished % 60000 / 1000)));

	}
}
