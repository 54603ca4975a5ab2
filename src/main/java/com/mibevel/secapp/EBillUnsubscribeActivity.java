/*
 * Unsubscribes an account from e-bill email delivery, in the same shape as the subscribe screen.
 * The ACCOUNT_NUMBER extra is shown localized and is sent along with the email the user types. A
 * validated click calls the unsubscription service. Its callbacks either clear IsEmailSubscribed
 * in GlobalSettings.BillData and finish with RESULT_OK once the user confirms, or show a text from
 * the Ebill_Unsubscription error table. The email is cached under EMAIL on every validated click.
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
import com.mibevel.secapp.utils.CacheHandler;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Validator;

public class EBillUnsubscribeActivity extends Activity implements View.OnClickListener {
	
	private final EBillUnsubscribeActivity me=this;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(EBillUnsubscribeActivity.this);
		initialize();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();		
		System.gc();   
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Help opens by itself only on a first visit as judged by GlobalSettings; otherwise it
		// opens only through NB_OpenInfo or the info button.
		if(GlobalSettings.sharedInstance(this).showHelpFirstTime(this))
			showhelp();	
	}
	
	/**Handles opening the Info Activity */
	public void NB_OpenInfo(View view)
	{
		showhelp();
	}	

	/**
	 * Unlike subscribing, the email field is not prefilled from the cache here, although onClick
	 * still stores the entered email.
	 */
	private void initialize(){
		setContentView(R.layout.ebillunsubscribeactivitylayout);
		GC.SetActivityActionBar(EBillUnsubscribeActivity.this, getString(R.string.EBillRegistration), GC.NB_BACK | GC.NB_INFO);
		findViewById(R.id.ebillUnSububscribeButton).setOnClickListener(EBillUnsubscribeActivity.this);
	    ((TextView)findViewById(R.id.ebillUnSubaccountNumberTextView)).setText(NumberLocalizer.getLocalizedNumber(getIntent().getExtras().getString("ACCOUNT_NUMBER")));
	    GlobalSettings.PopUp_CC_Check_Menu(me, GC.BILL_EBILL_SUBSCRIPTION);
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.ebillUnSububscribeButton:{
			// A failed validation has already shown a message, so returning here sends nothing and
			// leaves the cache untouched.
			if(!validateModel())return;
		
			 
			SECAServiceSoap service =new SECAServiceSoap(me, new IServiceEvents() {
				
				@Override
				public void onError(Throwable e) {
					GlobalSettings.ShowErrorMessage(me);						
				}
				
				@Override
				public void onComplete(Object result) {
					String str = (String)result;
					
					// Only the result 0 counts as success; the local model is updated before the
					// confirmation dialog, and RESULT_OK is set only when OK is tapped.
					if(str.equalsIgnoreCase("0")){
						//update local model
						GlobalSettings.BillData.IsEmailSubscribed=false;
						
						AlertDialog.Builder builder = new AlertDialog.Builder(me);
						builder.setMessage(getString(R.string.OperationSucessful))
						.setPositiveButton(R.string.Okword, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,		int id) {
								Intent returnIntent = new Intent();
								setResult(RESULT_OK, returnIntent);
								me.finish();
							}
						});
												
						AlertDialog alert = builder.create();
						alert.show();
					}else{
						
						// Any other code, e.g. 3, is described through the Ebill_Unsubscription
						// category, which is kept apart from the subscription codes.
						String errorDesc=new ErrorCodesAdapter(me).selectErrorDescription("Ebill_Unsubscription", str);
						GlobalSettings.Message(errorDesc,me);
					}												
				}
			});
			
			// Unlike subscription, no language is sent: only credentials, account number, email
			// and the DeleteVia value.
			service.USEbill_UnsubscriptionAsync(GlobalSettings.get_uw(),GlobalSettings.get_pw()
					, getIntent().getExtras().getString("ACCOUNT_NUMBER")					
					, ((EditText)findViewById(R.id.ebillUnSubEmailEditText)).getText().toString()
					, GlobalSettings.DeleteVia());
			
			//save user's email
			CacheHandler ch=new CacheHandler(EBillUnsubscribeActivity.this);
			
			String email=((EditText)findViewById(R.id.ebillUnSubEmailEditText)).getText().toString();

			// Updates the existing EMAIL entry or adds one when missing, whatever the service
			// answers.
			if(ch.isCacheItemExist("EMAIL"))
			{
				ch.updateCacheItem("EMAIL", email);
			}
			else
				ch.addCacheItem("EMAIL", email);

			}break;
		case R.id.infoButton:
		{
			showhelp();
		}
		}
	}
	
	private void showhelp()
	{
		
		FirstLaunchHelp.ShowHelp(this, new Integer[]{R.string.EBillRegistration}
		, new Integer[]{R.string.helpebur1,R.string.helpebur2}
		, new Integer[]{R.id.ebillUnSubEmailEditText,R.id.ebillUnSububscribeButton}).start();
	}
	
	private boolean validateModel(){
		
		String email=((EditText)findViewById(R.id.ebillUnSubEmailEditText)).getText().toString();
		
		if(!email.isEmpty() && Validator.containsEmail(email))
			return true;
		else
		{
			GlobalSettings.Message(getString(R.string.InvalidMail), EBillUnsubscribeActivity.this);
			return false;
		}
		
	}
	
	/**Sends The User an sms with instructions to un-register */
	public void SMSButtonClick(View v)
	{
		
		// Both languages send ebill-unsubscription#emailaddress# followed by the consumer number,
		// e.g. ending in #123 for consumer 123.
		String smsArText="ebill-unsubscription#emailaddress#"+GlobalSettings.BillData.CONSUMR_NO;
		// "9#" is the subscribe text, so English sends the same unsubscribe text.
		String smsEnText=smsArText;
		
		GlobalSettings.SendSMS(v, this,GlobalSettings.Language==GlobalSettings.SECLanguages.English?smsEnText:smsArText);
	}
}
