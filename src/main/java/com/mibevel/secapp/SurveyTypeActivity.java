/*
 * Shows three survey choices; each button handler checks the cache for a key named after the
 * target survey screen and either shows the SurveyExists message or starts that screen. The
 * language is applied before the layout is set, so the layout's strings use it.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mibevel.secapp.utils.CacheHandler;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class SurveyTypeActivity extends Activity {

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
	
	private void initialize(){
		setContentView(R.layout.survey_type_activity );
		GC.SetActivityActionBar(this, getString( R.string.Survey ), GC.NB_BACK );
	}
	
	public void ElectricRequest( View v ){
		// The cache key is the target activity's simple class name as a literal; while that key
		// exists the survey is treated as already started and is not opened again. The same
		// pattern repeats for the other two surveys with their own keys.
		if( new CacheHandler( this ).isCacheItemExist( "SurveyElectricRequestActivity" ) ){
			GlobalSettings.Message( getString( R.string.SurveyExists ), this );
		}else{
			Intent intent = new Intent( this, SurveyElectricRequestActivity.class );
			this.startActivity( intent );
		}
	}
	
	public void SurveyService( View v ){
		if( new CacheHandler( this ).isCacheItemExist( "SurveyServiceActivity" ) ){
			GlobalSettings.Message( getString( R.string.SurveyExists ), this );
		}else{
			Intent intent = new Intent( this, SurveyServiceActivity.class );
			this.startActivity( intent );
		}
	}
	
	public void Application( View v ){
		if( new CacheHandler( this ).isCacheItemExist( "SurveyApplicationActivity" ) ){
			GlobalSettings.Message( getString( R.string.SurveyExists ), this );
		}else{
			Intent intent = new Intent( this, SurveyApplicationActivity.class );
			this.startActivity( intent );
		}
	}

}
