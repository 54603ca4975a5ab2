/*
 * Shows the tariff calculation for the four values that SAPEstimationActivity puts in the intent.
 * onCreate sends them to BSGetSAPCalculationAsync and fills the screen in the callback: three
 * amount fields and a grid whose first row is the header and whose later rows are the tariff
 * slabs. A nonzero server message flag shows a dialog instead, and closing it closes the activity.
 * The share action passes the whole screen to Sharer.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.Tariff;
import com.mibevel.secapp.seca.TariffSlabs;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

import java.util.ArrayList;
import java.util.List;

public class SAPEstimationResultActivity extends Activity {
    public int rowcolor = 0;
    /**
     * Holds the service result; set only in onComplete.
     */
    Tariff tariff;
    boolean isLoading = false;
    boolean isReady = true;
    /**
     * Number of grid columns, taken from the header; the adapter also uses it to tell header cells
     * from slab cells.
     */
    int colCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.sapestimationresultactivity);
        GC.SetActivityActionBar(this, getString( R.string.Calc_Layout_Header), GC.NB_BACK | GC.NB_SHARING);
        SECAServiceSoap soap = new SECAServiceSoap(this, new IServiceEvents() {
            @Override
            public void onComplete(Object obj) {


                // The result is cast without a type check, so this callback expects a Tariff.
                tariff = (Tariff) obj;
                if (tariff.MEESEGE_FLAG != 0) {
                    String message = tariff.MEESEGE_TEXT_ARABIC;
                    if (GlobalSettings.Language == GlobalSettings.SECLanguages.English)
                        message = tariff.MEESEGE_TEXT_ENGLISH;
                    AlertDialog.Builder builder = new AlertDialog.Builder(SAPEstimationResultActivity.this);
                    builder.setMessage(message)
                            .setPositiveButton(R.string.Okword, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    // The view IDs do not describe what these views now show: meter rent,
                    // consumption amount and total, in that order.
                    TextView amountTextView = findViewById(R.id.CONSUMER_ADDRESS);
                    amountTextView.setText(tariff.MeterRentAmount);
                    amountTextView = findViewById(R.id.CONSUMER_NAME);
                    amountTextView.setText(tariff.ConsumptionAmount);
                    amountTextView = findViewById(R.id.CONSUMPTION_QUANTITY_ALL_TOTAL);
                    amountTextView.setText(tariff.TotalAmount);

                    // The column count comes from the English header split on @, even when the
                    // Arabic header is shown; A@B@C gives three columns, and the Arabic header is
                    // laid out with this same count.
                    colCount = tariff.HEADER_TEXT_ENGLISH.split("@").length;
                    GlobalSettings.Log("Has Some Data col count" + colCount);
                    List<String> lstgridData = new ArrayList<String>();
                    GridView gridView = (GridView) findViewById(R.id.CalcGridViwe);
                    // The header in the current language goes in first, so it takes grid positions
                    // 0 to colCount minus one.
                    if (GlobalSettings.getLan().equals("AR")) {
                        String[] items = tariff.HEADER_TEXT_ARABIC.split("@");
                        for (String item : items) {
                            lstgridData.add(item);
                        }
                    } else {
                        // For English the grid's Y rotation is reset to 0, and each cell gets the
                        // same reset in getView.
                        gridView.setRotationY(0);
                        String[] items = tariff.HEADER_TEXT_ENGLISH.split("@");
                        for (String item : items) {
                            lstgridData.add(item);
                        }

                    }
                    gridView.setNumColumns(colCount);
                    // Each slab's cells are added after the header, in order; the grid wraps every
                    // colCount cells, so a slab with colCount values fills one row.
                    for (TariffSlabs slab : tariff.Slabs) {
                       lstgridData.addAll(slab.Slab);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(SAPEstimationResultActivity.this, R.layout.cell_sap_estimation, lstgridData) {
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            TextView txt = (TextView) v;
                            txt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                            if (GlobalSettings.getLan().equals("EN"))
                                txt.setRotationY(0);
                            GC.overrideFonts(v,
                                    Typeface.createFromAsset(getAssets(), GC.GetFontName()));


                            // Header row cells get the accent text color
                            if (position < colCount) {

                                // Positions below colCount belong to the header, because it was
                                // added to the list before any slab.
                                txt.setTextColor(ContextCompat.getColor(getContext(), R.color.BlueColor));
                            } else {
                                txt.setTextColor(ContextCompat.getColor(getContext(), R.color.textDark));
                            }
                            return v;

                        }

                    };
                    gridView.setAdapter(adapter);

                }

            }

            @Override
            public void onError(Throwable ex) {


            }
        });
        GlobalSettings.Log(getIntent().getExtras().getString( "NumberOfDays") + " " + getIntent().getExtras().getString( "Consumption_Qty") + " " + getIntent().getExtras().getString( "Rate_Category") + " " + getIntent().getExtras().getString( "Breaker_Capacity"));


        // The extras keys match those set by SAPEstimationActivity; the stored credentials are
        // sent with them.
        soap.BSGetSAPCalculationAsync(getIntent().getExtras().getString("NumberOfDays"), getIntent().getExtras().getString("Consumption_Qty"), getIntent().getExtras().getString("Rate_Category"), getIntent().getExtras().getString("Breaker_Capacity"), GlobalSettings.get_uw(), GlobalSettings.get_pw());


    }

    /**
     * Passes the activity's root content view, with the BillServices string, to Sharer.ShareView.
     */
    public void NB_OpenShare(View view) {
        Sharer.ShareView(findViewById(android.R.id.content), this, getResources().getString(R.string.BillServices));
    }
}
