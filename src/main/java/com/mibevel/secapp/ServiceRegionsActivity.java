/*
 * Lists service regions as clickable rows and opens ServiceSectorsActivity for the region the user
 * picks. On create, the layout is built first. If the shared GlobalSettings.OfficeLocations list
 * is null, it is fetched with an asynchronous SOAP call and cached; otherwise the cached list is
 * used. LoadRegions then takes the unique regions from that list into parallel ID, Arabic and
 * English lists, and each row's tag indexes into them.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.mibevel.secapp.seca.ArrayOfVLOCOffices;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.ArrayList;
import java.util.List;

public class ServiceRegionsActivity extends Activity {


	/**
	 * These are parallel lists: one index gives a region's ID and both of its names.
	 */
	public List<String> IDRegion;
	public List<String> RegionAR;
	public List<String> RegionEN;
	
	private final ServiceRegionsActivity me=this;
	@Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        initialize();
        
        // The cached list is shared with ServiceOfficesActivity, so the request only runs while
        // nothing is cached.
        if(GlobalSettings.OfficeLocations==null){
        	SECAServiceSoap soap=new SECAServiceSoap(this, new IServiceEvents() {
    			
    			public void onError(Throwable throwable) {
    				
    			}
    			
    			public void onComplete(Object result) {
    				
    				// The result is stored before LoadRegions runs, because LoadRegions reads the
    				// shared list rather than the result.
    				GlobalSettings.OfficeLocations=(ArrayOfVLOCOffices)result;
    				
    				LoadRegions();
    				
    			}
    		});
        	soap.LSLocationsAsync(GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
        }else{
			LoadRegions();
		}
        
        
    }
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	private void initialize(){
		this.setContentView(R.layout.serviceregionsactivitylayout);

		
		
		/*Load Buttons click*/
		GC.SetActivityActionBar(this, this.getString(R.string.CustomerServiceOffices), GC.NB_BACK);
	}
	
	private void LoadRegions(){
		IDRegion = new ArrayList<String>();
		
		
		RegionAR = new ArrayList<String>();
		RegionEN = new ArrayList<String>();
		
		for(int i=0;i<GlobalSettings.OfficeLocations.size();i++){
			// Keeps the first entry for each region ID. For example, entries with RID 1, 1 and 2
			// produce two rows.
			if(!IDRegion.contains((GlobalSettings.OfficeLocations.get(i).RID).toString())){
				IDRegion.add((GlobalSettings.OfficeLocations.get(i).RID).toString());
				

				
				
				RegionAR.add((GlobalSettings.OfficeLocations.get(i).RAR));
			
				RegionEN.add((GlobalSettings.OfficeLocations.get(i).REN));
				
			}
		}
		

		TableLayout regionTableLayout = (TableLayout) this
				.findViewById(R.id.serviceRegionsTableLayout);
		// Clears old rows so that rebuilding the table does not duplicate them.
		regionTableLayout.removeAllViews();

		for (int ii = 0; ii < IDRegion.size(); ii++) {
			TableRow tr = GlobalSettings.SetTableRowTitleText(me,
					regionTableLayout, RegionAR.get(ii),
					RegionEN.get(ii));
			// The integer tag becomes a string in the click handler, and selectRegion parses it
			// back into a list index.
			tr.setTag(ii);
			tr.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					me.selectRegion(v.getTag().toString());
				}
			});
			regionTableLayout.addView(tr);
		}
	}
	
//////On Region Select/////

	private void selectRegion(String regionIdx) {

		// Turns the row index back into a region ID and a name in the current language, then
		// passes both to the sectors screen.
		Intent intent = new Intent(this, ServiceSectorsActivity.class);

		intent.putExtra("REGION_ID",
				IDRegion.get(Integer.parseInt(regionIdx)));

		// Any language other than Arabic gets the English region name.
		if (GlobalSettings.getLanguage() == GlobalSettings.SECLanguages.Arabic)
			intent.putExtra("REGION_NAME",
					RegionAR.get(Integer.parseInt(regionIdx)));
		else
			intent.putExtra("REGION_NAME",
					RegionEN.get(Integer.parseInt(regionIdx)));

		startActivity(intent);

	}

	
}
