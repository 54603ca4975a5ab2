/*
 * Lets a user look up an account for the fixed-bill service and then subscribe or unsubscribe it.
 * The inquire button reads the account number and calls the bill service, and the reply's flag
 * decides which form is shown: the subscribe form with the agreement checkbox, or the unsubscribe
 * form. A photo from the camera or gallery can be attached and is held as Base64 JPEG text. On
 * submit, the code chooses one of four save calls from which views are visible and which radio
 * button is checked. It sends the name, mobile and code stored in GlobalData.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.NumberDaoHandler;
import com.mibevel.secapp.seca.BillAverageClass;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class ComplaintFixedBillActivity extends Activity {

GlobalData data;
/**
 * Base64 text of the attached photo, or empty when there is none; onActivityResult clears it on
 * every result.
 */
String ImageString="";
Context context = this;
/**
 * Holds the last inquiry reply; it is set back to null when the reply's flag asks only for a
 * message.
 */
BillAverageClass billAverageClass;
/**
 * Captured when inquire is tapped and reused by SaveComplaint, so edits made to the field
 * afterwards are not sent until inquire is tapped again.
 */
String accountNumber;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);

        setContentView(R.layout.complaintfixedbill_activity);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		GC.SetActivityActionBar(this,getString(R.string.fixed_bill), GC.NB_BACK | GC.NB_LIST);

		data = new GlobalData(this);

        findViewById(R.id.inquireButton).setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				hideKeyboard(ComplaintFixedBillActivity.this);
				accountNumber=((EditText)findViewById(R.id.accountNumberTextField)).getText().toString();
				LoadFixedBill();

			}
		});
        // The result area and submit button stay hidden until an inquiry reply fills them in.
        findViewById(R.id.recentView).setVisibility(View.INVISIBLE);
		findViewById(R.id.btnSubmitComplaint).setVisibility(View.INVISIBLE);

	}
    /**
     * Hides the soft keyboard for the given activity. hideSoftInputFromWindow needs a window
     * token, so when nothing has focus, a new unattached View supplies one.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sends the stored accountNumber, language and the two GlobalSettings credential values to the
     * fixed-bill service. It then routes the reply by its flag.
     */
    private void LoadFixedBill()
	{
		// Hiding the result area first keeps the previous account's details off screen while the
		// new request runs.
		findViewById(R.id.recentView).setVisibility(View.INVISIBLE);
	new SECAServiceSoap(ComplaintFixedBillActivity.this,new IServiceEvents() {

		@Override
		public void onComplete(Object result) {
					 billAverageClass = (BillAverageClass) result;
			// Flag 0 leads to the subscribe form, flags 2 and 3 lead to the unsubscribe form, and
			// any other flag only shows the server's message.
			if (billAverageClass.MEESEGE_FLAG == 0) {
				ProcessToSubcribe();
			}else if (billAverageClass.MEESEGE_FLAG == 2 || billAverageClass.MEESEGE_FLAG == 3)
			{
				ProcessToUnsubcribe();

			}
			else
			{
				GlobalSettings.Message(billAverageClass.MEESEGE_TEXT_ENGLISH, billAverageClass.MEESEGE_TEXT_ARABIC, ComplaintFixedBillActivity.this);
				billAverageClass=null;

			}

		}

		@Override
		public void onError(Throwable obj) {
			// On error, billAverageClass keeps its earlier value and the form is left as it was.
			GlobalSettings.Message(getString(R.string.InternalError),  getString(R.string.InternalError), ComplaintFixedBillActivity.this);
		}
	}).BSFixedBillAsync(accountNumber, GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
		
	}
	/**
	 * Fills the unsubscribe form with the stored name and mobile and the inquired account, and
	 * hides the agreement row. That hidden row is what makes SaveComplaint choose an unsubscribe
	 * call.
	 */
	private void ProcessToUnsubcribe()
	{
		((TextView)findViewById(R.id.txtFBName)).setText(data.getString("Name"));
		((TextView)findViewById(R.id.txtFBMobile)).setText(data.getString("Mobile"));
		((TextView)findViewById(R.id.txtFBAccount)).setText(accountNumber);
		// The amount view is hidden here, although its text is still filled in below.
		findViewById(R.id.txtFBAmount).setVisibility(View.GONE);
		if (billAverageClass.AverageBillAmount!=null) {
			try {
				GlobalSettings.Log("AverageBillAmount: " + billAverageClass.AverageBillAmount);

				// For example, "123.4" is formatted to "123.40" and then passed to
				// NumberLocalizer. If parsing fails, the raw server text is shown instead.
				Double amount = Double.parseDouble(billAverageClass.AverageBillAmount);
				((TextView) findViewById(R.id.txtFBAmount)).setText(NumberLocalizer.getLocalizedNumber(String.format(Locale.ENGLISH,"%.02f", amount)));
			} catch (Exception e) {
				GlobalSettings.Log(e);
				((TextView) findViewById(R.id.txtFBAmount)).setText(billAverageClass.AverageBillAmount);
			}
		}else {
			((TextView) findViewById(R.id.txtFBAmount)).setText("");
		}
		findViewById(R.id.chkAgreementLL).setVisibility(View.GONE);
		((Button)findViewById(R.id.btnSubmitComplaint)).setText(R.string.Unsubscribe1);
		findViewById(R.id.btnSubmitComplaint).setVisibility(View.VISIBLE);
		findViewById(R.id.recentView).setVisibility(View.VISIBLE);

		// Flag 3 shows the Tayseer label. SaveComplaint reads that label's visibility to choose
		// the Tayseer unsubscribe call over the plain one.
		if (billAverageClass.MEESEGE_FLAG == 3)
		{
			((TextView)findViewById(R.id.txtFBAmountLbl)).setText(R.string.Tayseer);
			findViewById(R.id.txtFBAmountLbl).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.txtFBAmountLbl).setVisibility(View.GONE);
		}
		
	}
	/**
	 * The submit button is hidden and the agreement box cleared here. The button appears only
	 * once the box is checked.
	 */
	private void ProcessToSubcribe()
	{
		((TextView)findViewById(R.id.txtFBName)).setText(data.getString("Name"));
		((TextView)findViewById(R.id.txtFBMobile)).setText(data.getString("Mobile"));
		((TextView)findViewById(R.id.txtFBAccount)).setText(accountNumber);
		findViewById(R.id.chkAgreementLL).setVisibility(View.VISIBLE);
		((CheckBox)findViewById(R.id.chkAgreement)).setChecked(false);
		findViewById(R.id.btnSubmitComplaint).setVisibility(View.INVISIBLE);
		((TextView)findViewById(R.id.txtFBAmountLbl)).setText(R.string.complaints_average_amount);
		// The label is visible in the subscribe form as well. SaveComplaint checks the agreement
		// row first, so the label does not change which call is made here.
		findViewById(R.id.txtFBAmountLbl).setVisibility(View.VISIBLE);
		findViewById(R.id.txtFBAmount).setVisibility(View.VISIBLE);
		if (billAverageClass.AverageBillAmount!=null) {
			try {
				GlobalSettings.Log("AverageBillAmount: " + billAverageClass.AverageBillAmount);

				Double amount = Double.parseDouble(billAverageClass.AverageBillAmount);
				((TextView) findViewById(R.id.txtFBAmount)).setText(NumberLocalizer.getLocalizedNumber(String.format(Locale.ENGLISH,"%.02f", amount)));
			} catch (Exception e) {
				GlobalSettings.Log(e);
				((TextView) findViewById(R.id.txtFBAmount)).setText(billAverageClass.AverageBillAmount);
			}
		}else {
			((TextView) findViewById(R.id.txtFBAmount)).setText("");
		}
		((Button)findViewById(R.id.btnSubmitComplaint)).setText(R.string.Subscribe1);
		findViewById(R.id.recentView).setVisibility(View.VISIBLE);

	}

	/**
	 * Receives the tapped view, which must be a CheckBox, and shows the submit button only while
	 * it is checked.
	 */
	public void AgreementChecked(View view)
	{
		if (((CheckBox)view).isChecked())
		{
			findViewById(R.id.btnSubmitComplaint).setVisibility(View.VISIBLE);
		}else
		{

			findViewById(R.id.btnSubmitComplaint).setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Opens the agreement page activity; this screen stays underneath it.
	 */
	public void AgreementOpen(View view)
	{
		Intent agreement = new Intent(this,ComplaintFixedAgreement.class);
		startActivity(agreement);
		
	}
	/**
	 * Reads saved numbers from the "accounts" store into two parallel arrays that share the same
	 * index. Each display label is the description, a newline, then the number, for example
	 * "Home\n1234". The matching ID array holds just "1234".
	 */
	public void SearchAccounts(View view)
	{
		
        NumberDaoHandler db = new NumberDaoHandler(getApplicationContext(), "accounts");
        ArrayList<NumberDao> accounts = db.getAllNumbers();
		String[] AccountL = new String[accounts.size()];
		String[] AccountID = new String[accounts.size()];
		for (int i = 0; i < accounts.size(); i++) {
			AccountL[i] = accounts.get(i).getRequestDescription() + "\n" + accounts.get(i).getRequestNumber();
			AccountID[i] = accounts.get(i).getRequestNumber();
		}

		// With no saved accounts, a notice is shown instead of an empty list.
		if (accounts.size() != 0) {
			ShowDialogListWindow(AccountL, AccountID);
		}else
		{
			GlobalSettings.Message(getString(R.string.No_Account),context);
		}
				
		
	}
	 /**
	  * Builds a dialog-mode Spinner over the labels and opens it at once. A selected position
	  * copies the matching AccountID into the account field.
	  */
	 public void ShowDialogListSpinner(final String[] AccountL, final String AccountID[]) {
		Spinner spinner=new Spinner(this,Spinner.MODE_DIALOG);
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			

			

			public void onItemSelected(AdapterView<?> parent,
					View arg1, int pos, long id) {
				GlobalSettings.Log("setOnItemSelectedListener happed for spinner");
				GlobalSettings.Log(AccountL[pos]);
				((EditText)findViewById(R.id.accountNumberTextField)).setText(AccountID[pos]);
			}

			

			public void onNothingSelected(AdapterView<?> arg0) {
				
				
			}
		});

		// A Spinner holds a single item-selected listener, so this one replaces the listener set
		// just above.
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {


			public void onItemSelected(AdapterView<?> parent,
									   View arg1, int pos, long id) {
				GlobalSettings.Log("setOnItemSelectedListener happed for spinner");
				GlobalSettings.Log(AccountL[pos]);
				((EditText)findViewById(R.id.accountNumberTextField)).setText(AccountID[pos]);

			}



			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.spinneritem, AccountL){
			 @Override
			 public View getView(int position, View convertView, ViewGroup parent) {
				 View v = super.getView(position, convertView, parent);

				 if (position == getCount()) {
					 ((TextView)v.findViewById(R.id.spinneritem)).setText("");
					 ((TextView)v.findViewById(R.id.spinneritem)).setHint(getItem(getCount())); //"Hint to be displayed"
					 GC.overrideFonts(v, Typeface.createFromAsset(getAssets(), GC.GetFontName()));

					 GlobalSettings.Log("" + position);
				 }

				 return v;
			 }

			 @Override
			 public int getCount() {
				 // Reporting one fewer item keeps the last label out of the list. With three
				 // labels the count is 2, so only indices 0 and 1 are shown.
				 return super.getCount()-1; // you dont display last item. It is used as hint.
			 }

		 };
		 spinner.setAdapter(adapter);
		 // Selects index getCount(), which is the last, unlisted label; with three labels, that is
		 // index 2.
		 spinner.setSelection(adapter.getCount()); //display hint

		spinner.performClick();
	}
	 
	 /**
	  * Shows the labels in a styled Dialog. Tapping row pos writes AccountID[pos] into the account
	  * field and dismisses the dialog, so both arrays must stay in the same order.
	  */
	 private void ShowDialogListWindow(String[] AccountL,final String AccountID[])
	 {
		 final Dialog AccountList = new Dialog(context,R.style.NewDialog);
		 	AccountList.setContentView(R.layout.accountlist);
		 	TextView lblTitle= (TextView) AccountList.findViewById(R.id.textView1);
		 	lblTitle.setText(getString(R.string.notice_account_num1));
		 	ListView lstViewOfAccount=(ListView) AccountList.findViewById(R.id.accountlistviwe);
			lstViewOfAccount.setAdapter(new ArrayAdapter(this, R.layout.account_item,R.id.textView1, AccountL));
			lstViewOfAccount.setOnItemClickListener(new OnItemClickListener() {
				

				public void onItemClick(AdapterView<?> arg0, View arg1,
						int pos, long arg3) {
					
					((EditText)findViewById(R.id.accountNumberTextField)).setText(AccountID[pos]);
					AccountList.dismiss();
				}
			});
			AccountList.show();
	 }
	/**
	 * Offers two choices. Choice 0 starts the camera with request code 1, and choice 1 starts a
	 * gallery picker with request code 2. onActivityResult tells the two apart by these codes.
	 */
	public void OpenScannedImage(View view) {
	 final AlertDialog.Builder builder = new AlertDialog.Builder(context);
	 builder.setTitle(""+context.getString(R.string.Notice_Message7));
	 CharSequence[] items = new CharSequence[]{""+context.getString(R.string.Notice_Message8),""+context.getString(R.string.Notice_Message9)};
		builder.setItems(items, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int which) {
				if (which==0) {
					//Take Photo
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	                startActivityForResult(intent, 1);
				}else if(which==1) {
					//Choose From Gallery
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					startActivityForResult(Intent.createChooser(intent, "Select photo"), 2);
				}
			}
		});
		builder.show();
	}
	 @Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			GlobalSettings.Log(requestCode+" "+resultCode);
			// Clearing first means a cancelled or failed pick leaves no earlier photo attached.
			ImageString="";
           Bitmap thumbnail=null;
            switch (requestCode) { 
               case 1:
               	if (resultCode == RESULT_OK) {
					try {
						// The camera's result carries a small bitmap in the "data" extra; no file
						// path is used.
						thumbnail = (Bitmap) data.getExtras().get("data");
                        if (thumbnail!=null) {

							SetBase64(thumbnail);
							GlobalSettings.Toaster(context.getString(R.string.Notice_Message16), ComplaintFixedBillActivity.this);
						}else {
							ImageString = "";
						}
					}catch (Exception ex){
						GlobalSettings.Message(ex.getLocalizedMessage(),ComplaintFixedBillActivity.this);
						GlobalSettings.Log(ex);
					}
        			}
               	break;
               case 2:
               	if (resultCode == RESULT_OK) {
               		try {
	           			Uri selectedImageUri = data.getData();
	           			
						try {
							// The gallery result gives a content URI, which is decoded to a full
							// bitmap through the content resolver.
							thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, stream);
							SetBase64(thumbnail);
							GlobalSettings.Toaster(context.getString(R.string.Notice_Message16),ComplaintFixedBillActivity.this);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Exception e) {
						GlobalSettings.Message(e.getLocalizedMessage(),ComplaintFixedBillActivity.this);
						GlobalSettings.Log(e);
					}
               	}
               	break;
			}
            // Only logs here; an empty ImageString is still sent as-is by the save calls.
            if (ImageString.trim().length()<=0) {
            	GlobalSettings.Log("Image NOT Selected from gallery");
            }
		}

	 /**
	  * Compresses at JPEG quality 100 and stores the Base64 text. Base64.DEFAULT inserts line
	  * breaks into long output.
	  */
	 private void SetBase64(Bitmap thumbnail){
		 ByteArrayOutputStream stream = new ByteArrayOutputStream();
		 thumbnail.compress(Bitmap.CompressFormat.JPEG,100,stream);
		 byte[] array = stream.toByteArray();
		 GlobalSettings.Log("img Length",""+array.length);
		 ImageString = Base64.encodeToString(array, Base64.DEFAULT);
	 }
	private void SaveComplaint()
	{	SECAServiceSoap ss = new SECAServiceSoap(this, new IServiceEvents() {
		@Override
		public void onComplete(Object result) {
			String obj = (String) result;
			// This exact reply string shows the Notice_Message10 text instead of the server's
			// text.
			if(obj.equals("AA@@AA"))
			{
				GlobalSettings.Message(context.getString(R.string.Notice_Message10),context);
			}else
			{
				// A reply without the language tags is shown as it is.
				if (GlobalSettings.Language==GlobalSettings.SECLanguages.English){
					// For a reply such as "<en>Saved</en><ar>…</ar>", the text between the tags is
					// shown, here "Saved". The +4 skips the four characters of "<en>".
					GlobalSettings.Message(obj.contains("</en>") ? obj.substring(obj.indexOf("<en>")+4, obj.indexOf("</en>")) : obj, context);
				}else{
					GlobalSettings.Message(obj.contains("</ar>") ? obj.substring(obj.indexOf("<ar>")+4, obj.indexOf("</ar>")) : obj, context);
				}
			}

		}
		@Override
		public void onError(Throwable obj) {
			 
			GlobalSettings.MessageCloseMe(getString(R.string.InternalError),  getString(R.string.InternalError), ComplaintFixedBillActivity.this);
		}});
		
		// The order of checks matters. A visible agreement row means subscribe, with the radio
		// buttons choosing fixed or Tayseer. Otherwise, a visible Tayseer label means Tayseer
		// unsubscribe, and anything else means plain unsubscribe.
		if (findViewById(R.id.chkAgreementLL).getVisibility()== View.VISIBLE) {
			RadioButton radFxied = (RadioButton)findViewById(R.id.radFxied);
			RadioButton radTayseer = (RadioButton)findViewById(R.id.radTayseer);
			if (radFxied.isChecked() ) {
				// Each value is read from a new GlobalData, and the ""+ prefix turns a null value
				// into the text "null".
				ss.CSTSaveFixedBillAsync(""+(new GlobalData(context)).getString("Mobile"),
						""+(new GlobalData(context)).getString("SecCode"), accountNumber,
						""+(new GlobalData(context)).getString("Name"), ImageString, GlobalSettings.get_uw(), GlobalSettings.get_pw());
			}else if (radTayseer.isChecked() ) {
				ss.CSTSaveFixedBillTayseerAsync(""+(new GlobalData(context)).getString("Mobile"),
						""+(new GlobalData(context)).getString("SecCode"), accountNumber,
						""+(new GlobalData(context)).getString("Name"), ImageString, GlobalSettings.get_uw(), GlobalSettings.get_pw());
			}else{
				// Neither radio button is checked, so no request is sent and an error message is
				// shown.
				GlobalSettings.ShowErrorMessage(this);
			}
			
		}else if (findViewById(R.id.txtFBAmountLbl).getVisibility()== View.VISIBLE) {
			ss.CSTSaveFixedBillTayseerUnsbuscribeAsync(""+(new GlobalData(context)).getString("Mobile"), 
					""+(new GlobalData(context)).getString("SecCode"), accountNumber, 
					""+(new GlobalData(context)).getString("Name"), ImageString, GlobalSettings.get_uw(), GlobalSettings.get_pw());
		
		}else{
			ss.CSTSaveFixedBillUnsbuscribeAsync(""+(new GlobalData(context)).getString("Mobile"), 
					""+(new GlobalData(context)).getString("SecCode"), accountNumber, 
					""+(new GlobalData(context)).getString("Name"), ImageString, GlobalSettings.get_uw(), GlobalSettings.get_pw());
		}
		
	}
	 /**
	  * Sends whichever save request SaveComplaint selects from the current form state.
	  */
	 public void SubmitComplaint(View view)
	 {
		 SaveComplaint();
	 }
	 /**
	  * Stores category 508 and a header in GlobalData before starting ComplaintsList.
	  */
	 public void OpenComplaintList(View view)
	 {
		 GlobalData data = new  GlobalData(context);
		 data.setInt("CatID", 508);
		 data.setString("Header", getString(R.string.fixed_bill_request));
		 Intent list =new  Intent(context,ComplaintsList.class);
		 startActivity(list);

	 }

	/**
	 * Does the same as OpenComplaintList: it stores category 508 and the header in GlobalData,
	 * then starts ComplaintsList.
	 */
	public void NB_OpenList(View view)
	{
		GlobalData data = new  GlobalData(context);
		data.setInt("CatID", 508);
		data.setString("Header", getString(R.string.fixed_bill_request));
		Intent list =new  Intent(context,ComplaintsList.class);
		startActivity(list);



	}
}
