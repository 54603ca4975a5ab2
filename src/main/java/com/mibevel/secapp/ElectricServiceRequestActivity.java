/*
 * Looks up an electricity service request by number, which the user can type, speak or pick from a
 * stored list of recent requests. Lookups run through onClick for the inquire button: inquire
 * fills the text field and clears the cached GlobalSettings.ReqStatus, and onClick validates the
 * number. It then either reuses a cached status for the same number or asks SECAServiceSoap for
 * one. A successful answer is stored in GlobalSettings.ReqStatus, the number is saved to the
 * recent list and BSReqStatusActivity opens; the recent list is reloaded on each resume.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.mibevel.secapp.dbAdapters.RecentARListAdapter;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.RecentRequestsHandler;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cReqStatus;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;
import com.mibevel.secapp.utils.Validator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * An Activity which is primarily used to inquire on the status of service requests
 *
 */
public class ElectricServiceRequestActivity extends Activity implements View.OnClickListener {
	
	private final ElectricServiceRequestActivity me=this;
	/** Keeps the reference to recent request's list*/
	ArrayList<NumberDao> recentList;
	/**keeps reference to the recent request that is being deleted*/
	private String recentRequestTobeRemoved;
	EditText requestNumberTextField;
	/**Used to load, insert and delete the stored recent requests*/
	private RecentRequestsHandler recentRequestsHandler;
	/**
	 * onActivityResult matches this code so that only the speech recognizer's result is handled.
	 */
	public static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(ElectricServiceRequestActivity.this);
		initialize();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();		
		System.gc();   
	}
	
	@Override
	public void onResume(){
		super.onResume();
		refreshRecentRequests();
		
		// The DIRECT_INQUIRE extra is removed before inquiring, so a later resume, such as
		// returning from the status screen, does not repeat the lookup; REQUEST_NUMBER supplies
		// the number.
		if(getIntent().hasExtra("DIRECT_INQUIRE")){
			getIntent().removeExtra("DIRECT_INQUIRE");
			inquire(getIntent().getExtras().getString("REQUEST_NUMBER"));
		}
	}	
	
	/**Handles opening the Info Activity */
	public void NB_OpenInfo(View view)
	{
		showhelp();
	}	
	
	private void initialize(){
		setContentView(R.layout.electricservicerequestactivitylayout);
		GC.SetActivityActionBar(ElectricServiceRequestActivity.this, getString(R.string.ElectricServiceRequests), GC.NB_BACK);
		recentRequestsHandler=new RecentRequestsHandler(this);
		requestNumberTextField=(EditText)findViewById(R.id.requestNumberTextField);
		refreshRecentRequests();
		findViewById(R.id.inquireButton)
			.setOnClickListener(
			this
		);
		// The share button is wired only when recent requests exist at creation; otherwise it
		// keeps its layout visibility.
		if(recentList.size()>0)
		{
			findViewById(R.id.shareButton).setVisibility(View.VISIBLE);
			findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
		
				@Override
				public void onClick(View v) {
					ArrayList<String> list=new ArrayList<String>();
					list.add(getResources().getString(R.string.ElectricServiceRequests));
					
					for(NumberDao n:recentList){
						
						list.add(n.getRequestNumber()+" "+n.getRequestDescription()+"\n\r");
					}
					
					list.add(getResources().getString(R.string.TellaFriendLink));
					
					// list.toString() joins entries as [a, b, c]; stripping brackets, commas and
					// the text null turns e.g. [Title, 123 desc\n\r, Link] into Title 123 desc\n\r
					// Link. Commas inside descriptions are removed too, and a null description,
					// which concatenation renders as null, disappears.
					Sharer.ShareIt(ElectricServiceRequestActivity.this, list.toString().replace("[", "").replace("]","").replace(",", "").replace("null", ""),getResources().getString(R.string.Requests));
					
				}
			});
		}
		findViewById(R.id.infoButton).setVisibility(View.VISIBLE);
		 findViewById(R.id.infoButton).setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					showhelp();
				}
			});
		
	}
	
	/**Reloads the recent requests list and shows or hides it*/
	private void refreshRecentRequests(){
		
		recentList= recentRequestsHandler.getRecentRequests();
		
		recentList= recentRequestsHandler.getRecentRequests();
		// The recent section is shown only for a non-null, non-empty list; INVISIBLE hides it but
		// keeps its space in the layout.
		if(recentList!=null && !recentList.isEmpty()){
			findViewById(R.id.recentView).setVisibility(ListView.VISIBLE);	
			ListView listViewRecent = (ListView) findViewById(R.id.listViewRecent);
			listViewRecent.setAdapter(new RecentARListAdapter(ElectricServiceRequestActivity.this , R.layout.row_of_accounts, recentList,1));
			listViewRecent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position,	long rowId) {
					// The tapped row view's tag is read as the request number and inquired at
					// once.
					me.inquire(itemView.getTag().toString());
				}
			});
		}else findViewById(R.id.recentView).setVisibility(ListView.INVISIBLE);
	}
	
	/**
	 * Opens UpdateNamesActivity with IS_REQUEST, IS_RECENT and the number; any exception from
	 * starting it is swallowed.
	 */
	private void editRecentRequest(String requestNumber){
		try{
		Intent intent=new Intent(ElectricServiceRequestActivity.this, UpdateNamesActivity.class);
		intent.putExtra("IS_REQUEST", true);
		intent.putExtra("IS_RECENT", true);
		intent.putExtra("REQUEST_NUMBER", requestNumber);
		startActivity(intent);
		}catch(Exception e){}
	}
	
	private void removeRecentRequest(String requestNumber){
		
		// The number is kept in a field because the dialog's OK handler runs later and reads it
		// from there; Cancel leaves the list unchanged.
		recentRequestTobeRemoved=requestNumber;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(android.R.drawable.ic_dialog_alert)
		.setMessage(R.string.confirmDelete)
		.setPositiveButton(R.string.Okword,new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		    	recentRequestsHandler.deleteRecentRequest(recentRequestTobeRemoved);
				refreshRecentRequests();
		    }
		}).setNegativeButton(R.string.Cancelword, null).show();
	}
	
	private void inquire(String requestNumber){
		
		// Clearing ReqStatus makes onClick call the service instead of reusing a cached status for
		// the same number.
		GlobalSettings.ReqStatus=null;
		requestNumberTextField.setText(requestNumber);
		// Takes the same path as a real tap, including the connectivity check and validation.
		me.onClick(findViewById(R.id.inquireButton));
	}
	



	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.inquireButton:{
			// Nothing happens when GlobalSettings reports no connection, not even the
			// cached-status shortcut.
			if(GlobalSettings.isConnected(this))
			{			
				if(!validateModel())return;
				
				// When the cached status's AccountNumber equals the typed number, ignoring case,
				// the status screen opens without a new request.
				if((GlobalSettings.ReqStatus!=null) && (GlobalSettings.ReqStatus.AccountNumber!=null) && (GlobalSettings.ReqStatus.AccountNumber.equalsIgnoreCase(requestNumberTextField.getText().toString())))
				{
					startActivity(new Intent(this,BSReqStatusActivity.class));
				}
				else
				{
					SECAServiceSoap service=new SECAServiceSoap(this, new IServiceEvents() {
						
						@Override
						public void onError(Throwable e) {
							GlobalSettings.MessageCloseMe(getString(R.string.InternalError),getString(R.string.InternalError),me);	
							
						}
						
						@Override
						public void onComplete(Object result) {
							GlobalSettings.ReqStatus = (cReqStatus) result;
							// A MEESEGE_FLAG of 0 marks a found request; only then is the number
							// added to recent requests and the status screen opened.
							if(GlobalSettings.ReqStatus.MEESEGE_FLAG==0){
								NumberDao model=new NumberDao();
								model.setRequestNumber(requestNumberTextField.getText().toString());
								recentRequestsHandler.insertRecentRequest(requestNumberTextField.getText().toString());
								startActivity(new Intent(ElectricServiceRequestActivity.this,BSReqStatusActivity.class));
							}
							else{
								// Otherwise the service's English and Arabic texts are shown, and
								// ReqStatus is cleared so the shortcut above cannot reuse this
								// failed answer.
								GlobalSettings.Message(GlobalSettings.ReqStatus.MEESEGE_TEXT_ENGLISH,GlobalSettings.ReqStatus.MEESEGE_TEXT_ARABIC, ElectricServiceRequestActivity.this);
								GlobalSettings.ReqStatus=null;
							}
						}
					});
					// The number is sent with the literal arguments 2 and 0, the current language
					// from GlobalSettings and the stored credentials.
					service.BSReqStatus2Async(requestNumberTextField.getText().toString(),"2", "0", GlobalSettings.getLan(),GlobalSettings.get_uw(), GlobalSettings.get_pw());
				}
			}
			}
		}
	}
		

	private void showhelp()
	{
		
		// With at least one recent request the tour covers five views, adding the recent list and
		// its update and delete buttons; otherwise it covers only the number field and the inquire
		// button.
		int listsize=recentList.size();
		
		if(listsize>=1)
		{
			FirstLaunchHelp.ShowHelp(this, new Integer[]{R.string.ElectricServiceRequests}
			, new Integer[]{R.string.helpirs1,R.string.helpirs2,R.string.helpirs3,R.string.helpirs4,R.string.helpirs5}
			, new Integer[]{R.id.requestNumberTextField,R.id.inquireButton,R.id.recentViewHelp,R.id.updateBtn,R.id.delBtn}).start();
		}
		else
		{
			FirstLaunchHelp.ShowHelp(this, new Integer[]{R.string.ElectricServiceRequests}
			, new Integer[]{R.string.helpirs1,R.string.helpirs2}
			, new Integer[]{R.id.requestNumberTextField,R.id.inquireButton}).start();
		}
	}
	
	private boolean validateModel(){	
	
		
		String requestNumber=requestNumberTextField.getText().toString();
		
		// Accepts at least 8 characters that Validator treats as digits only; e.g. 1234567 fails
		// on length and 12345A78 fails on content.
		if(requestNumber.isEmpty() || requestNumber.length()<8 ||!Validator.containsOnlyNumbers(requestNumber))
		{
			GlobalSettings.Message(getString(R.string.InvalidRequestNumber), this);
			return false;
		}
		else
			{return true;}
	}


	/**an event handler for clicking the mic icon on the service request number*/
	public void OpenMic(View v)
	{
		
		startVoiceRecognitionActivity();
		
	}
	
	/**A function that handles initiating speach recognition*/
	private void startVoiceRecognitionActivity() 
	{
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		
		//Define Default locale
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
		
		// The language extras set below replace the default locale put just above, because
		// putExtra overwrites the same key; Arabic uses ar-SA and every other language en-US.
		if(GlobalSettings.Language==GlobalSettings.SECLanguages.Arabic)
		{
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-SA");
			intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "ar-SA");
		}
		else
		{
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
			intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "en-US");
		}
		
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT,getString(R.string.speech_prompt));
		
		startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
	}	
	    
	    
	//callback function to handle speach recognition results
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data)
		{
				
		 	if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK)
		 	{
		 		ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		 		
		 		GlobalSettings.Log(matches.toString());
				
				try
				{
					
					// The first match fills the field when GlobalSettings.isNumeric accepts it as
					// spoken; any exception here, such as from an empty list, is ignored.
					String mno=matches.get(0);
					if(GlobalSettings.isNumeric(mno))
					{
						requestNumberTextField.setText(mno);
					}		
					
				}
				catch(Exception ex)
				{}
		 		

		 		if(matches!=null && matches.size()>0)
		 		{
		 			String rno=matches.get(0);
		 			// Spaces are removed so that spoken digit groups join up: 1234 5678 901
		 			// becomes 12345678901, which has 11 characters and, if isNumeric accepts it,
		 			// is inquired at once.
		 			rno = rno.replace(" ", "");
		 			
		 			GlobalSettings.Log(rno);
		 			
		 			if(rno.trim().length()==11)
		 			{
		 				if(GlobalSettings.isNumeric(rno))
		 				{
		 					inquire(rno.trim());
		 				}
		 			}
		 			else
		 			{
		 				// Numeric results of any other length, e.g. 12345678, only fill the field
		 				// and leave the user to tap inquire.
		 				if(GlobalSettings.isNumeric(rno))
			 				{
			 					requestNumberTextField.setText(rno);
			 				}
		 				
		 			}
		 			
		 		}
		 	}
		}
		
}
