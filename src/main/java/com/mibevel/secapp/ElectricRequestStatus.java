/*
 * Shows the request number, customer name and request status passed in as the REQUEST_NO,
 * CUSTOMER_NAME and REQUEST_STATUS extras, with only a back button on the action bar.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;

public class ElectricRequestStatus extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(ElectricRequestStatus.this);
		initialize();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();		
		System.gc();   
		
	}
	
	/**
	 * All three extras must be present: CUSTOMER_NAME is trimmed without a null check, and the
	 * number and status both pass through NumberLocalizer.
	 */
	private void initialize(){
		setContentView(R.layout.electricrequeststatus);
		GC.SetActivityActionBar(ElectricRequestStatus.this, getString(R.string.ElectricServiceRequests), GC.NB_BACK);
		((TextView) findViewById(R.id.lblRequestNumber)).setText(NumberLocalizer.getLocalizedNumber(getIntent().getExtras().getString("REQUEST_NO")));
		((TextView) findViewById(R.id.lblCustomerName)).setText(getIntent().getExtras().getString("CUSTOMER_NAME").trim());
		((TextView) findViewById(R.id.lblRequestStatus)).setText(NumberLocalizer.getLocalizedNumber(getIntent().getExtras().getString("REQUEST_STATUS")));
	}

}
