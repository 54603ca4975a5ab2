/*
 * Shows the account number from the "ACCOUNT_NUMBER" extra, checks the mobile number the user
 * types and sends an asynchronous SOAP request to unsubscribe that account from SMS bills. The
 * IServiceEvents callback handles the reply. A result code of "0" clears the shared subscription
 * flag and shows a confirmation whose OK button returns RESULT_OK and closes the screen. Any other
 * code is turned into a message through the error-code table. The launching intent must carry
 * "ACCOUNT_NUMBER", because initialize and the request both read it.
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

import com.mibevel.secapp.dbAdapters.ErrorCodesAdapter;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Validator;

public class SMSUnsubscribeActivity extends Activity implements View.OnClickListener {
	
	 /**
	  * Holds a reference to the activity so the anonymous listeners below can reach it, since
	  * `this` inside them means the listener.
	  */
	 private final SMSUnsubscribeActivity me=this;
	    @Override 
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        GlobalSettings.SetActivityLanguage(me);
	        initialize();
	    }
	
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, and showHelpFirstTime decides whether the help overlay appears
		// this time.
		if(GlobalSettings.sharedInstance(me).showHelpFirstTime(me)){
			showhelp();
		}
	}
	
	public void NB_OpenInfo(View v){
		showhelp();
	}

	private void initialize(){
		setContentView(R.layout.smsunsubscribeactivitylayout);
		
		/*Load Buttons click*/
		GC.SetActivityActionBar(me, me.getString(R.string.SMSRegistration), GC.NB_BACK | GC.NB_INFO);
		findViewById(R.id.smsUnSububscribeButton).setOnClickListener(this);
		
		/*Set Data*/
		((TextView)findViewById(R.id.smsUnSubaccountNumberTextView)).setText(NumberLocalizer.getLocalizedNumber(getIntent().getExtras().getString("ACCOUNT_NUMBER")));
		
		/***Check customer care Language for Account number check */
		GlobalSettings.PopUp_CC_Check_Menu(me,GC.BILL_SMS_SUBSCRIPTION);
		
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.smsUnSububscribeButton:{
			// validateModel has already shown its own message on failure, so the click just stops
			// here.
			if(!validateModel()){
				return;
			}
			SECAServiceSoap soap=new SECAServiceSoap(me,new IServiceEvents() {
					
					public void onError(Throwable throwable) {
						GlobalSettings.ShowErrorMessage(me);
					}
					
					public void onComplete(Object result) {

						
						// The cast expects the service to deliver the result code as a String.
						String resultCode=(String)result;
						
						if(resultCode.equalsIgnoreCase("0")){
							
							// Updates the shared bill data so that later code reading
							// IsSMSSubscribed sees the account as unsubscribed.
							GlobalSettings.BillData.IsSMSSubscribed=false;
							
							AlertDialog.Builder builder = new AlertDialog.Builder(me);
							builder.setMessage(getString(R.string.OperationSucessful))
							.setPositiveButton(R.string.Okword, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									
									Intent return_intent=new Intent();
									// An empty intent with RESULT_OK tells the calling activity
									// that the unsubscription succeeded.
									setResult(Activity.RESULT_OK,return_intent);
									me.finish();
									}
								}
									
								);	
							
							AlertDialog alert = builder.create();
							alert.show();
							
						}else{
							
							// Non-zero codes are looked up under the "SMS_Unsubscription" category
							// and shown as a message.
							GlobalSettings.Message(new ErrorCodesAdapter(me).selectErrorDescription("SMS_Unsubscription", resultCode), me);
						}
						
					}
				});

			// Sends the raw account number from the extra, not the localized text shown on screen,
			// together with the typed mobile number and the stored credentials.
			soap.USSMS_UnsubscriptionAsync(GlobalSettings.get_uw(),GlobalSettings.get_pw(), 
					getIntent().getExtras().getString("ACCOUNT_NUMBER")
					, ((EditText)findViewById(R.id.smsUnSubMobileEditText)).getText().toString()
					, GlobalSettings.DeleteVia());
		}
			break;

		case R.id.infoButton:
			showhelp();
			break;
		default:
			break;
		}
		
	}
	
	private void showhelp() {
		 // The arrays hold the title, the help texts and the views they point at; the two texts
		 // pair with the two views in order.
		 FirstLaunchHelp.ShowHelp(me, new Integer[]{R.string.SMSRegistration}, new Integer[]{R.string.helpsur1, R.string.helpsur2}, new Integer[]{R.id.smsUnSubMobileEditText,R.id.smsUnSububscribeButton}).start();
	}
	
	private boolean validateModel()
	{ 

		String mobileNumber=((EditText)this.findViewById(R.id.smsUnSubMobileEditText)).getText().toString();
		
		// isEmpty short-circuits, so Validator only sees non-empty input.
		if(mobileNumber.isEmpty() || !Validator.containsSAPhone(mobileNumber))
		{
			GlobalSettings.Message(me.getString(R.string.InvalidPhoneNumber), me);
			return false;
		}
		
		return true;
		
	}
	
	public void SMSButtonClick(View v)
	{
		// The SMS text is "2#" followed by the consumer number from the shared bill data, not the
		// ACCOUNT_NUMBER extra.
		GlobalSettings.SendSMS(v,me,"2#"+GlobalSettings.BillData.CONSUMR_NO);
	}
	
}
