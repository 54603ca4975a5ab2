/*
 * Shows the sectors of the region named in the launching intent as a table, one row per distinct
 * sector, and opens ServiceOfficesActivity for the tapped row. initialize sets the layout and the
 * title from the REGION_NAME extra, then GetSectors filters the shared
 * GlobalSettings.OfficeLocations list by the REGION_ID extra into three parallel lists and calls
 * loadSectors to render them. Each row carries its list index as a tag, which selectSector turns
 * back into the sector ID and name it forwards.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.mibevel.secapp.seca.vLOCOffices;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServiceSectorsActivity extends Activity {

    private final ServiceSectorsActivity me = this;

    /**
     * Parallel lists: the same index always refers to the same sector. GetSectors replaces all
     * three on each call and loadSectors reads them by index.
     */
    public List<String> IDSector, SectorsAR, SectorsEN;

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
        setContentView(R.layout.serviceregionsactivitylayout);
        GC.SetActivityActionBar(ServiceSectorsActivity.this, getString(R.string.ServiceOffices), GC.NB_BACK);
        TextView tv = findViewById(R.id.titleTextView);
        // getExtras() must be non-null here, so the launching intent has to carry extras,
        // including REGION_NAME.
        tv.setText(getIntent().getExtras().getString("REGION_NAME"));

        GetSectors();
    }

    public void GetSectors() {
        try {
            IDSector = new ArrayList<>();
            SectorsAR = new ArrayList<>();
            SectorsEN = new ArrayList<>();

            for (int i = 0; i < GlobalSettings.OfficeLocations.size(); i++) {
                vLOCOffices office = GlobalSettings.OfficeLocations.get(i);
                // Objects.equals lets a missing REGION_ID extra (null) match no office, so the
                // table comes out empty.
                if (Objects.equals(getIntent().getExtras().getString("REGION_ID"), office.RID.toString())) {
                    // Deduplicates by sector ID, so the first office seen for a sector supplies
                    // its names. For example, offices with SID 5, 5, 7 in this region give two
                    // rows, 5 and 7.
                    if (!IDSector.contains(office.SID.toString())) {
                        IDSector.add(office.SID.toString());
                        SectorsAR.add(office.SAR);
                        SectorsEN.add(office.SEN);
                    }
                }
            }
            // Called inside the try so an exception while building rows is logged as well.
            loadSectors();
        } catch (Exception ex) {
            // On any exception, such as missing extras or a null office field, the error is only
            // logged and the screen keeps whatever rows it already had.
            GlobalSettings.Log(ex);
        }
    }

    private void loadSectors() {
        TableLayout tLayout = findViewById(R.id.serviceRegionsTableLayout);
        // Clearing first lets GetSectors be called again without duplicating rows.
        tLayout.removeAllViews();
        for (int i = 0; i < IDSector.size(); i++) {
            TableRow row = GlobalSettings.SetTableRowTitleText(me, tLayout, SectorsAR.get(i), SectorsEN.get(i));
            // The row's tag is its position in the parallel lists. selectSector parses it back
            // with Integer.parseInt.
            row.setTag(i);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    me.selectSector(view.getTag().toString());
                }
            });
            tLayout.addView(row);
        }
    }

    private void selectSector(String sectorIdx) {
        Intent intent = new Intent(ServiceSectorsActivity.this,
                ServiceOfficesActivity.class);
        // sectorIdx is the row tag as text. For example, a tag of "2" reads IDSector.get(2).
        intent.putExtra("SECTOR_ID", IDSector.get(Integer.parseInt(sectorIdx)));
        // Arabic gets the Arabic name; every other language gets the English one.
        if (GlobalSettings.getLanguage() == GlobalSettings.SECLanguages.Arabic)
            intent.putExtra("SECTOR_NAME", SectorsAR.get(Integer.parseInt(sectorIdx)));
         else
            intent.putExtra("SECTOR_NAME", SectorsEN.get(Integer.parseInt(sectorIdx)));
        startActivity(intent);
    }
}
