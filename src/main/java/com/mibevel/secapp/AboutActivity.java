/*
 * Shows an About screen. After applying the stored language it sets the layout and a back-button
 * action bar, fills the version label from the package manager, and wires a tap counter on the
 * logo. The counter lives in smallClickCount and keeps its value between taps. Once it passes
 * seven, a toast is built from the embedded list of decimal character codes: each space-separated
 * code is parsed and cast to a char. The counter is then reset.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class AboutActivity extends Activity {
	/**
	 * Held so the anonymous click listener can pass the activity to the toast as its Context.
	 */
	private final AboutActivity me = this;
	private int smallClickCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
		initialize();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void initialize() {
		setContentView(R.layout.aboutactivitylayout);
		GC.SetActivityActionBar(this, getString(R.string.About), GC.NB_BACK);
		try{
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			TextView tv = findViewById(R.id.versionInfo);
			tv.setText(String.format("%s: %s",getResources().getString(R.string.VersionInfo), pInfo.versionName));
		} catch (PackageManager.NameNotFoundException e) {
			TextView tv = findViewById(R.id.versionInfo);
			// If the package lookup fails, a fixed version string is shown instead, so the label
			// is never left empty.
			tv.setText(String.format("%s: %s",getResources().getString(R.string.VersionInfo), "4.0.0"));
		}
		MakeCall();
	}

	private void MakeCall() {
		findViewById(R.id.seclogo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				smallClickCount++;
				// Fires on the eighth tap because the count is incremented first; resetting to
				// zero means another eight taps are needed.
				if(smallClickCount > 7) {
					String magic = "068 101 118 101 108 111 112 101 100 032 066 121 032 065 109 109 097 114 032 066 117 107 104 097 114 105";
					StringBuilder str = new StringBuilder();
					for(String s:magic.split(" ")) {
						str.append(Character.toString((char) Integer.parseInt(s)));
					}
					Toast.makeText(me, str.toString(), Toast.LENGTH_SHORT).show();
					smallClickCount=0;
				}
			}
		});
	}
}
