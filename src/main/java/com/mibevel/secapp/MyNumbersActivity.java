/*
 * Menu screen that links to the accounts list and the requests list. myAccounts and myRequests
 * take a View, the signature Android requires for onClick handlers declared in layout XML, and
 * each one only starts the matching activity.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class MyNumbersActivity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
		setContentView(R.layout.mynumberslayout);
        GC.SetActivityActionBar(this, getString(R.string.MyNumbers), GC.NB_BACK);
	}
	
	public void myAccounts(View view){
		startActivity(new Intent(this,MyAccountsActivity.class));
	}
	
	public void myRequests(View view){
		startActivity(new Intent(this,MyRequestsActivity.class));
		
	}
}
