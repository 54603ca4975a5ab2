/*
 * Subscribes the account passed in the ACCOUNT_NUMBER extra to SMS for a mobile number the user
 * enters. The subscribe button checks the number, then calls USSMS_SubscriptionAsync with the
 * chosen language. A result of 0 marks the bill data as subscribed and returns RESULT_OK. Any
 * other code is looked up in the local error table and shown. Help overlays appear on the first
 * visit and on request.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.mibevel.secapp.dbAdapters.ErrorCodesAdapter;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Validator;

public class SMSSubscribeActivity extends Activity implements View.OnClickListener {
	/**
	 * Lets the anonymous listeners refer to the activity.
	 */
	private final SMSSubscribeActivity me = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
		initialize();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Asks for a garbage collection each time the screen pauses.
		System.gc();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Shows the help overlay when showHelpFirstTime says so; this is checked on every resume.
		if (GlobalSettings.sharedInstance(this).showHelpFirstTime(this))
			showhelp();
	}

	public void NB_OpenInfo(View view) {
		showhelp();

	}

	private void initialize() {
		setContentView(R.layout.smssubscribeactivitylayout);
		GC.SetActivityActionBar(this, getString(R.string.SMSRegistration), GC.NB_BACK | GC.NB_INFO);
		findViewById(R.id.smsSububscribeButton).setOnClickListener(this);
		TextView accountNumberTextView = (TextView) findViewById(R.id.smsSubaccountNumberTextView);
		// Only the displayed number is localized; the service call sends the raw extra.
		accountNumberTextView.setText(NumberLocalizer.getLocalizedNumber(getIntent().getExtras().getString(
						"ACCOUNT_NUMBER")));

		GlobalSettings.PopUp_CC_Check_Menu(this, GC.BILL_SMS_SUBSCRIPTION);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.smsSububscribeButton:
			// For an invalid number, validateModel has already shown a message, and no request is
			// sent.
			if (!validateModel())
				return;
			SECAServiceSoap soap = new SECAServiceSoap(this, new IServiceEvents() {
				@Override
				public void onComplete(Object obj) {
					String result = (String) obj;
					// Only the string 0 counts as success; any other code goes to the error
					// lookup.
					if (result.equalsIgnoreCase("0")) {
						// Updates the shared bill data at once, before the user closes the dialog.
						GlobalSettings.BillData.IsSMSSubscribed = true;
						AlertDialog.Builder builder = new AlertDialog.Builder(me);
						builder.setMessage(me.getString(R.string.OperationSucessful))
								.setPositiveButton(R.string.Okword, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										Intent returnIntent = new Intent();
										// RESULT_OK tells the caller the subscription went
										// through.
										setResult(RESULT_OK, returnIntent);
										me.finish();
									}
								});
						AlertDialog alertDialog = builder.create();
						alertDialog.show();
					}
					else
					{
						ErrorCodesAdapter db = new ErrorCodesAdapter(me);
						// Looks up the text for this result code under the SMS_Subscription group.
						String errorMsg = db.selectErrorDescription("SMS_Subscription", result);
						GlobalSettings.Message(errorMsg, me);

					}
				}

				@Override
				public void onError(Throwable ex) {
					GlobalSettings.ShowErrorMessage(me);
				}
			});
			// A checked toggle sends EN, an unchecked one AR.
			final String Language = ((ToggleButton) findViewById(R.id.toggle_lang)).isChecked() ? "EN" : "AR";
			soap.USSMS_SubscriptionAsync(GlobalSettings.get_uw(), GlobalSettings.get_pw(), getIntent().getExtras()
					.getString("ACCOUNT_NUMBER"), ((EditText) findViewById(R.id.smsSubMobileEditText)).getText().toString(),
					Language, GlobalSettings.RegisterVia());
			break;
		case R.id.infoButton:
			showhelp();
			break;
		}
	}

	private void showhelp() {
		// The three help texts pair in order with the three views: mobile field, language toggle,
		// subscribe button.
		FirstLaunchHelp.ShowHelp(this, new Integer[] { R.string.SMSRegistration }, new Integer[] {
				R.string.helpsr1, R.string.helpsr2, R.string.helpsr3 }, new Integer[] { R.id.smsSubMobileEditText,
				R.id.toggle_lang, R.id.smsSububscribeButton }).start();
	}

	private boolean validateModel() {
		final EditText mobileNumberEditText = ((EditText) findViewById(R.id.smsSubMobileEditText));
		final String mobileNumber = mobileNumberEditText.getText().toString();
		boolean allIsOK = true;
		// Rejects an empty field and any text that Validator.containsSAPhone does not accept.
		if (mobileNumber.isEmpty() || !Validator.containsSAPhone(mobileNumber)) {
			GlobalSettings.Message(getString(R.string.InvalidPhoneNumber), this);
			allIsOK = false;
		}
		return  allIsOK;
	}
	public void SMSButtonClick(View view){
		// In Arabic the consumer number is sent alone; in English it gets the 9# prefix.
		String smsText = GlobalSettings.BillData.CONSUMR_NO ;
		if(GlobalSettings.Language == GlobalSettings.SECLanguages.English)
		{
			smsText = "9#" + GlobalSettings.BillData.CONSUMR_NO;
		}
		GlobalSettings.SendSMS(view, this, smsText);
	}

}
