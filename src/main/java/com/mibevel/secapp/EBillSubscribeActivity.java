/*
 * Subscribes an account to e-bill delivery by email. The account number comes from the
 * ACCOUNT_NUMBER intent extra and is shown localized, and the email field is prefilled from the
 * EMAIL cache entry when one exists. A click on the subscribe button validates the email, then
 * sends the subscription through SECAServiceSoap. Its callbacks either mark
 * GlobalSettings.BillData as subscribed and finish with RESULT_OK once the user confirms, or show
 * a looked-up error text. The entered email is written back to the cache on every validated click.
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
import com.mibevel.secapp.utils.CacheHandler;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Validator;

/**
 * A Dialog Form for subscribing a user to Ebill
 * 
 */
public class EBillSubscribeActivity extends Activity implements View.OnClickListener {
	
	/** Keeps reference to the current activity*/
	private final EBillSubscribeActivity me=this;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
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
		// The guided help opens by itself only when GlobalSettings says it is due for the first
		// time; NB_OpenInfo and the info button open it on demand.
		if(GlobalSettings.sharedInstance(this).showHelpFirstTime(this))
			showhelp();	
	}
	
	/**Handles opening the Info Activity */
	public void NB_OpenInfo(View view)
	{
		showhelp();
	}	
	
	/**
	 * Expects the ACCOUNT_NUMBER extra: getIntent().getExtras() is read without a null check, both
	 * here and when subscribing.
	 */
	private void initialize(){
		setContentView(R.layout.ebillsubscribeactivitylayout);
		GC.SetActivityActionBar(EBillSubscribeActivity.this, getString(R.string.EBillRegistration), GC.NB_BACK | GC.NB_INFO);
		findViewById(R.id.ebillSububscribeButton).setOnClickListener(this);
	    ((TextView)findViewById(R.id.ebillSubaccountNumberTextView)).setText(NumberLocalizer.getLocalizedNumber(getIntent().getExtras().getString("ACCOUNT_NUMBER")));
	    //display users email
	    CacheHandler ch=new CacheHandler(this);

	    if(ch.isCacheItemExist("EMAIL"))
	    {
	    	((EditText)findViewById(R.id.ebillSubEmailEditText)).setText(ch.getCacheItemValue("EMAIL"));
	    }
	    
	    GlobalSettings.PopUp_CC_Check_Menu(me, GC.BILL_EBILL_SUBSCRIPTION);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.ebillSububscribeButton:{
					// An invalid email has already shown a message inside validateModel, so
					// returning here sends no request and caches nothing.
					if(!validateModel())return;
					SECAServiceSoap service =new SECAServiceSoap(me, new IServiceEvents() {
						
						@Override
						public void onError(Throwable e) {
							GlobalSettings.ShowErrorMessage(EBillSubscribeActivity.this.me);						
						}
						
						@Override
						public void onComplete(Object result) {
							String strResult = (String)result;
							// Success is the string 0, compared ignoring case; any other value is
							// treated as an error code.
							if(strResult.equalsIgnoreCase("0")){
								//update local model
								GlobalSettings.BillData.IsEmailSubscribed=true;
								
								// The local flag is set before the dialog appears, and RESULT_OK
								// is set and the activity finished only when the user taps OK.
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

								// Other codes are described through the Ebill_Subscription
								// category, e.g. a result of 5 is looked up as code 5 there.
								String errorDesc=new ErrorCodesAdapter(me).selectErrorDescription("Ebill_Subscription", strResult);
								GlobalSettings.Message(errorDesc, me);
							}					
						}
					});
					
					
					// The request language follows the toggle: checked sends EN, unchecked sends
					// AR.
					String language = ((ToggleButton) findViewById(R.id.toggle_lang)).isChecked() ? "EN" : "AR";
					service.USEbill_SubscriptionAsync(GlobalSettings.get_uw(),GlobalSettings.get_pw()
							, getIntent().getExtras().getString("ACCOUNT_NUMBER")
							, ""
							, ((EditText)findViewById(R.id.ebillSubEmailEditText)).getText().toString()
							, language
							, GlobalSettings.RegisterVia());
					
					//save user's email
					CacheHandler ch=new CacheHandler(EBillSubscribeActivity.this);
					
					// The field is read again, so the cached email is the one just sent; the entry
					// is updated if present and added otherwise, independent of the branch
					// onComplete later takes.
					String email=((EditText)findViewById(R.id.ebillSubEmailEditText)).getText().toString();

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
		, new Integer[]{R.string.helpebr1,R.string.helpebr2
		,R.string.helpebr3}
		, new Integer[]{R.id.ebillSubEmailEditText,R.id.toggle_lang,R.id.ebillSububscribeButton}).start();
	}
	
	private boolean validateModel(){
		
		String email=((EditText)findViewById(R.id.ebillSubEmailEditText)).getText().toString();
		
		if(!email.isEmpty() && Validator.containsEmail(email))
			return true;
		else
		{

			GlobalSettings.Message(getString(R.string.InvalidMail), this);
			return false;
		}
		
	}
	
	
	/**Sends The User an sms with instructions to register for e-bill*/
	public void SMSButtonClick(View v)
	{
		
		// English sends 9# plus the consumer number, e.g. 9#123 for consumer 123; any other
		// language sends the ebill#emailaddress# form with the same number appended.
		String smsArText="ebill#emailaddress#"+GlobalSettings.BillData.CONSUMR_NO;
		String smsEnText="9#"+GlobalSettings.BillData.CONSUMR_NO;
		
		GlobalSettings.SendSMS(v, this,GlobalSettings.Language==GlobalSettings.SECLanguages.English?smsEnText:smsArText);
		
	}
}
