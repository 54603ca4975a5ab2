/*
 * Lists the service offices of the sector given by the "SECTOR_ID" extra, taken from the shared
 * GlobalSettings.OfficeLocations list that ServiceRegionsActivity fills. GetOffices filters and
 * removes duplicates into parallel lists, and loadOffices turns them into clickable table rows. A
 * tap passes the row's index to selectOffice, which starts ServiceOfficeLocationActivity with that
 * office's ID, name and coordinates.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServiceOfficesActivity extends Activity implements View.OnClickListener {
  
    final ServiceOfficesActivity me=this;
	/**
	 * The five lists are parallel: index i in each one describes the same office, and the table
	 * rows depend on that.
	 */
	public List<String> IDOffices;
	public List<String> OfficesAR;
	public List<String> OfficesEN;
	public List<String> OfficesLat;
	public List<String> OfficesLon;
	
	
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

	private void initialize(){
		this.setContentView(R.layout.serviceofficesactivitylayout);
		
		/*Load Buttons click*/
		GC.SetActivityActionBar(this, this.getString(R.string.ServiceOffices), GC.NB_BACK);

		((TextView)this.findViewById(R.id.titleTextView)).setText(getIntent().getExtras().getString("SECTOR_NAME"));
		
		GetOffices();

	}

	
	
	
	public void GetOffices(){
		IDOffices = new ArrayList<String>();
		
		
		OfficesAR = new ArrayList<String>();
		OfficesEN = new ArrayList<String>();
		OfficesLat = new ArrayList<String>();
		OfficesLon = new ArrayList<String>();
		for(int i=0;i<GlobalSettings.OfficeLocations.size();i++){
			// The office's SID is compared as text, so an extra of "12" matches SID 12.
			// Objects.equals also tolerates a missing extra.
			if(Objects.equals(getIntent().getExtras().getString("SECTOR_ID"),GlobalSettings.OfficeLocations.get(i).SID.toString()))
			if(!IDOffices.contains((GlobalSettings.OfficeLocations.get(i).OID).toString())){
				IDOffices.add((GlobalSettings.OfficeLocations.get(i).OID).toString());
				

				
				
				OfficesAR.add((GlobalSettings.OfficeLocations.get(i).OAR));
			
				OfficesEN.add((GlobalSettings.OfficeLocations.get(i).OEN));
				
				
				OfficesLat.add((GlobalSettings.OfficeLocations.get(i).LATITUDE));
				OfficesLon.add((GlobalSettings.OfficeLocations.get(i).LONGITUDE));
			}
		}
		
		loadOffices();
	}
	
	
	private void loadOffices() {

		TableLayout officesTableLayout = (TableLayout) this
				.findViewById(R.id.serviceOfficesTableLayout);
		// Clears the table so that calling GetOffices again does not add the rows twice.
		officesTableLayout.removeAllViews();
		
		

		for (int ii = 0; ii < IDOffices.size(); ii++) {
			TableRow tr = GlobalSettings.SetTableRowTitleText(me,
					officesTableLayout, OfficesAR.get(ii),
					OfficesEN.get(ii));
			// The tag is the row's index into the parallel lists and is parsed back in the click
			// handler.
			tr.setTag(ii);
			tr.setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {
					me.selectOffice(Integer.parseInt(view.getTag().toString()));
				}
			});
			officesTableLayout.addView(tr);
		}
	}

	public void selectOffice(int idx) {
		Intent intent;
		
		intent = new Intent(me,
				ServiceOfficeLocationActivity.class);
		
		intent.putExtra("IDOFFICE", IDOffices.get(idx));
		
		// Any language other than Arabic gets the English office name.
		if (GlobalSettings.getLanguage() == GlobalSettings.SECLanguages.Arabic)
			intent.putExtra("OFFICE_NAME", OfficesAR.get(idx));
		else
			intent.putExtra("OFFICE_NAME", OfficesEN.get(idx));
		
		// The coordinates stay strings here; the location screen parses them with
		// Double.parseDouble.
		intent.putExtra("Lat", OfficesLat.get(idx));
		intent.putExtra("Lon", OfficesLon.get(idx));
		
		startActivity(intent);
		
	}

	
	
	public void onClick(View v) {
		switch (v.getId()) {

		
		}
	}

	
	
	
	
	
	
	
}
