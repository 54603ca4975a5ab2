/*
 * Edits the saved description of one account or request number. Intent extras IS_REQUEST and
 * IS_RECENT select which of four stores the record is read from, and REQUEST_NUMBER names the
 * record. Saving writes the edited description to the recent store and to the saved store of the
 * chosen kind, then closes the screen. A help tour is shown once per mode, or on demand from the
 * info button.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.mibevel.secapp.mynumbers.MyAccountsHandler;
import com.mibevel.secapp.mynumbers.MyRequestsHandler;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.RecentAccountsHandler;
import com.mibevel.secapp.mynumbers.RecentRequestsHandler;
import com.mibevel.secapp.utils.CacheHandler;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;

public class UpdateNamesActivity extends Activity implements View.OnClickListener {
	/**
	 * Both flags stay false when the extras are missing, so the screen falls back to account mode.
	 */
	boolean isRequest = false;
	boolean isRecent = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
		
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
		showHelpFirstTime();
	}
	
	private void initialize(){
		setContentView(R.layout.updatenames );
		GC.SetActivityActionBar(this, getString( R.string.Update ), GC.NB_BACK );
		Button saveBtn = (Button) findViewById( R.id.saveButton );
		saveBtn.setOnClickListener( this );
		
		
		try{
			// If there are no extras, getExtras() returns null and the call throws; the empty
			// catch leaves both flags false and the labels at their layout defaults.
			isRequest = this.getIntent().getExtras().getBoolean( "IS_REQUEST" );
			isRecent = this.getIntent().getExtras().getBoolean( "IS_RECENT" );
			if( isRequest ){
				((TextView)findViewById( R.id.titleTextView)).setText( getString( R.string.EditRequest ));
				((TextView)findViewById( R.id.save_name)).setText( getString( R.string.EditRequest ));
			}else{
				((TextView)findViewById( R.id.titleTextView)).setText( getString( R.string.EditAccount ));
				((TextView)findViewById( R.id.save_name)).setText( getString( R.string.EditAccount ));
			}
			
			if( !isRequest ){
				((TextView)findViewById( R.id.TextView01 )).setText( R.string.AccountNumber );
			}else{
				((TextView)findViewById( R.id.TextView01 )).setText( R.string.RequestNumber );
			}
			
		}catch (Exception e) {
		}
		
		NumberDao accountDao = null;
		try{
			accountDao = new NumberDao();
			accountDao.setId("1");
			accountDao.setRequestNumber("123456789");
			accountDao.setRequestDescription( "Test Number" );
			
			// Four-way choice of source store. For example, IS_REQUEST true with IS_RECENT false
			// reads through MyRequestsHandler.getRequestByNumber, and both false reads through
			// MyAccountsHandler.getAccountByNumber.
			if( isRequest ){
				if( isRecent ){
					accountDao = new RecentRequestsHandler( this ).getRecentRequestByNumber( 
							this.getIntent().getExtras().getString( "REQUEST_NUMBER" ) );
				}else{
					accountDao = new MyRequestsHandler( this ).getRequestByNumber( 
							this.getIntent().getExtras().getString( "REQUEST_NUMBER" ) );
				}
			}else{
				
				if( isRecent ){
					accountDao = new RecentAccountsHandler( this ).getRecentAccountByNumber( 
							this.getIntent().getExtras().getString( "REQUEST_NUMBER" ) );
				}else{
					accountDao = new MyAccountsHandler( this ).getAccountByNumber( 
							this.getIntent().getExtras().getString( "REQUEST_NUMBER" ) );
				}
			}
			((TextView)findViewById( R.id.NumberLabel )).setText( NumberLocalizer.getLocalizedNumber(accountDao.getRequestNumber()) );
			((EditText)findViewById( R.id.nameTextField )).setText( accountDao.getRequestDescription() );
		}catch (Exception e) {
		}
	}
	
	/**
	 * Help shows once per mode. The cache key is the class name plus a suffix, e.g.
	 * "com.mibevel.secapp.UpdateNamesActivity_REQ_RECENT" or "..._ACT". It runs on every resume,
	 * after onCreate has set isRequest and isRecent. The flag is written even if showhelp fails.
	 */
	private void showHelpFirstTime(){
		CacheHandler cache = new CacheHandler( this );
		String modeSuffix = isRequest ? "_REQ" : "_ACT";
		modeSuffix += isRecent ? "_RECENT" : "";
		String helpCacheKey = this.getClass().getName() + modeSuffix;
		if( ! cache.isCacheItemExist( helpCacheKey ) ){
			showhelp();
			cache.addCacheItem( helpCacheKey, "TRUE");
		}
	}
	
	public void NB_OpenInfo( View v)
	{
		// Runs the tour on demand and ignores the once-per-mode cache flag.
		showhelp();
	}
	
	private void showhelp(){
		try{
			GlobalSettings.Log( "Showing help now " );
			// Both modes build a two-step tour over the name field and then the save button; only
			// the title and text strings differ. Any failure while building or starting the tour
			// is ignored.
			if( this.isRequest ){
				TapTargetSequence fl = FirstLaunchHelp.ShowHelp(this, new Integer[]{R.string.Requests, R.string.Requests}, 
						new Integer[]{R.string.helpreq1, R.string.helpreq2}, 
						new Integer[]{R.id.nameTextField, R.id.saveButton});
				fl.start();
			}else{
				TapTargetSequence fl = FirstLaunchHelp.ShowHelp(this, new Integer[]{R.string.Accounts, R.string.Accounts}, 
						new Integer[]{R.string.helpact1, R.string.helpact2}, 
						new Integer[]{R.id.nameTextField, R.id.saveButton});
				fl.start();
			}
		}catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Only the save button is registered with this listener.
		if( v.getId() == R.id.saveButton )
			SaveToDB();
	}
	
	public void SaveToDB(){
		try{
			NumberDao accountDao = new NumberDao();
			// The new record carries only the number from the intent and the edited text; no id is
			// set.
			accountDao.setRequestNumber( this.getIntent().getExtras().getString( "REQUEST_NUMBER" ) );
			accountDao.setRequestDescription( ((EditText)this.findViewById( R.id.nameTextField )).getText().toString() );
			
			
			// isRecent is not read here. Both the recent store and the saved store of the selected
			// kind receive the description, through add followed by update on the saved store.
			if( isRequest ){
				RecentRequestsHandler handler = new RecentRequestsHandler( this );
				handler.updateRecentRequest( accountDao );
				
				MyRequestsHandler myHandler = new MyRequestsHandler( this );
				myHandler.addMyRequest( accountDao );
				myHandler.updateMyRequest( accountDao );
				
			}else{
				RecentAccountsHandler handler = new RecentAccountsHandler( this );
				handler.updateRecentAccount( accountDao );
				
				MyAccountsHandler myHandler = new MyAccountsHandler( this );
				myHandler.addMyAccount( accountDao );
				myHandler.updateMyAccount( accountDao );
			}
			
		}catch (Exception e) {
		}
		
		// The screen closes even when saving throws, so the user returns to the list either way.
		this.finish();
	}

}
