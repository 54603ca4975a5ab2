/*
 * Lets the user pick a rate category and a breaker capacity, enter a consumption quantity and a
 * number of days, and then opens SAPEstimationResultActivity with those four values as intent
 * extras. The spinners are filled only after the asynchronous BSGetSAPCalculationCats call
 * returns. Its result is kept in categories, which the button handler reads again to map each
 * spinner position back to an ID. Each category entry is a string of the form ID|label: the label
 * part is shown and the ID part is sent on. A nonzero server message flag shows a dialog instead,
 * and closing it closes the activity.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SAPCalculationCats;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

import java.util.ArrayList;
import java.util.List;

public class SAPEstimationActivity extends Activity {
    /**
     * Set by the service callback and null until it arrives; the send handler checks it, so a tap
     * before loading shows the generic error instead of reading the lists.
     */
    SAPCalculationCats categories;
    /**
     * Its adapter is built from categories.BreakerCats, so its positions index that list.
     */
    Spinner Rate_Category;
    /**
     * Its adapter is built from categories.TypeCats, so its positions index that list.
     */
    Spinner Breaker_Capacity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.sapestimationactivity);
        GC.SetActivityActionBar(this, null, GC.NB_BACK);
        Rate_Category = findViewById(R.id.Rate_Cat);
        Breaker_Capacity = findViewById(R.id.Breaker_Capacity);
        // Read when the button is tapped, not here, so the values are whatever the user has typed
        // by then.
        final EditText Count_Capacity = findViewById(R.id.Count_Capacity);
        final EditText Count_Days = findViewById(R.id.Count_Days);


        final TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(getString(R.string.Calc_Layout_Header));


        // The checks run in order and stop at the first failure, so the user sees one message at a
        // time.
        findViewById(R.id.SendDatatoCalc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each adapter reports one item fewer than it holds, and the spinner starts on
                // that extra last item, so a position equal to getCount means the hint is still
                // selected. With three categories the list holds four items, getCount is 3, and
                // position 3 is the hint. Before any adapter is set the position is -1 and the
                // count is 0, so this check passes and the missing data is caught by the final
                // branch.
                if (Rate_Category.getSelectedItemPosition() == Rate_Category.getCount()) {
                    GlobalSettings.Message(
                            "" + getString(R.string.Calc_Message1), SAPEstimationActivity.this);
                } else if (Breaker_Capacity.getSelectedItemPosition() == Breaker_Capacity.getCount()) {

                    GlobalSettings.Message(
                            "" + getString(R.string.Calc_Message2), SAPEstimationActivity.this);
                } else if (Count_Capacity.getText().toString().equals("")) {
                    GlobalSettings.Message(
                            "" + getString(R.string.Calc_Message3), SAPEstimationActivity.this);
                } else if (Count_Days.getText().toString().equals("")) {
                    GlobalSettings.Message(
                            "" + getString(R.string.Calc_Message4), SAPEstimationActivity.this);
                } else if (categories != null && categories.BreakerCats != null && categories.TypeCats != null) {
                    // The ID is everything before the first bar, so for an entry 12|Label the
                    // value sent is 12. The spinner position can index the list directly because
                    // the labels were added in the same order and the hint lies past the last real
                    // entry.
                    String CATG_ID = categories.BreakerCats.get(Rate_Category.getSelectedItemPosition()).substring(0, categories.BreakerCats.get(Rate_Category.getSelectedItemPosition()).indexOf("|"));
                    String  BRK_CAP  = categories.TypeCats.get(Breaker_Capacity.getSelectedItemPosition()).substring(0, categories.TypeCats.get(Breaker_Capacity.getSelectedItemPosition()).indexOf("|"));
                    GlobalSettings.Log(categories.BreakerCats.get(Rate_Category.getSelectedItemPosition()) + " " + categories.TypeCats.get(Breaker_Capacity.getSelectedItemPosition()) +" "+CATG_ID + " "+ BRK_CAP);
                    // All four extras are strings; SAPEstimationResultActivity reads them back by
                    // these same keys and passes them to the calculation service.
                    Intent i = new Intent(SAPEstimationActivity.this, SAPEstimationResultActivity.class);
                    i.putExtra("NumberOfDays", Count_Days.getText().toString());
                    i.putExtra("Consumption_Qty", Count_Capacity.getText().toString());
                    i.putExtra("Rate_Category", CATG_ID);
                    i.putExtra("Breaker_Capacity", BRK_CAP);
                    GlobalSettings.Log(CATG_ID + " " + BRK_CAP + " " + Count_Days.getText().toString() + " " + Count_Capacity.getText().toString());
                    startActivity(i);
                } else {
                    GlobalSettings.ShowErrorMessage(SAPEstimationActivity.this);
                }

            }
        });
        // onComplete runs when the categories request finishes; nothing fills the spinners before
        // then.
        SECAServiceSoap soap = new SECAServiceSoap(this, new IServiceEvents() {
            @Override
            public void onComplete(Object obj) {
                // Any other result type is ignored, which leaves the spinners empty, so the send
                // handler ends in the generic error.
                if (obj != null && obj instanceof SAPCalculationCats) {
                    categories = (SAPCalculationCats) obj;
                    // A nonzero flag means the server sent a message instead of usable data; the
                    // text follows the current app language, Arabic unless it is English.
                    if (categories.MEESEGE_FLAG != 0) {
                        String message = categories.MEESEGE_TEXT_ARABIC;
                        if (GlobalSettings.Language == GlobalSettings.SECLanguages.English)
                            message = categories.MEESEGE_TEXT_ENGLISH;

                        AlertDialog.Builder builder = new AlertDialog.Builder(SAPEstimationActivity.this);
                        builder.setMessage(message)
                                .setPositiveButton(R.string.Okword, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // Finishing here means the form never becomes usable when
                                        // the server sends a message.
                                        finish();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else if (categories != null && categories.BreakerCats != null && categories.TypeCats != null) {
                        List<String> lstcat = new ArrayList<String>();
                        // Keeps only the label after the first bar; an entry with no bar has
                        // indexOf -1, so the whole string is shown.
                        for (int i = 0; i < categories.BreakerCats.size(); i++) {
                            lstcat.add(categories.BreakerCats.get(i).substring(categories.BreakerCats.get(i).indexOf("|") + 1, categories.BreakerCats.get(i).length()));
                            GlobalSettings.Log("Test ->" + categories.BreakerCats.get(i));
                        }

                        List<String> lsttype = new ArrayList<String>();
                        for (int i = 0; i < categories.TypeCats.size(); i++) {
                            lsttype.add(categories.TypeCats.get(i).substring(categories.TypeCats.get(i).indexOf("|") + 1, categories.TypeCats.get(i).length()));
                            GlobalSettings.Log(categories.TypeCats.get(i));
                        }

                        // The last item serves as the hint and is hidden from the count
                        lstcat.add(SAPEstimationActivity.this.getString(R.string.Calc_Text1));
                        // The hint string is the last item and is hidden from the count, so the
                        // drop-down lists only real categories while the closed spinner can still
                        // show the hint.
                        ArrayAdapter<String> rateCategoryAdapter = new ArrayAdapter<String>(SAPEstimationActivity.this, R.layout.spinner_item, R.id.spinneritem, lstcat) {
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View v = super.getView(position, convertView, parent);
                                // Only the hint position is drawn this way: its text is cleared
                                // and the string is set as the hint, so it shows in hint style
                                // rather than as a chosen value.
                                if (position == getCount()) {
                                    ((TextView) v.findViewById(R.id.spinneritem)).setText("");
                                    ((TextView) v.findViewById(R.id.spinneritem)).setHint(getItem(getCount())); //"Hint to be displayed"
                                    GC.overrideFonts(v,
                                            Typeface.createFromAsset(getAssets(), GC.GetFontName()));
                                }

                                return v;
                            }

                            // Drop-down rows get the app font too; the hint never appears here
                            // because it lies past getCount.
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = super.getDropDownView(position, convertView, parent);
                                GC.overrideFonts(v,
                                        Typeface.createFromAsset(getAssets(), GC.GetFontName()));
                                return v;
                            }

                            @Override
                            public int getCount() {
                                // Hides the appended hint item; every position check against
                                // getCount relies on this minus one.
                                return super.getCount() - 1;
                            }

                        };
                        Rate_Category.setAdapter(rateCategoryAdapter);
                        // Starts on the hint, which the send handler treats as no choice made.
                        Rate_Category.setSelection(rateCategoryAdapter.getCount());

                        // Same hint scheme as the rate category list, with its own hint text.
                        lsttype.add(SAPEstimationActivity.this.getString(R.string.Calc_Text2));
                        ArrayAdapter<String> breakerCapacityAdapter = new ArrayAdapter<String>(SAPEstimationActivity.this, R.layout.spinner_item, R.id.spinneritem, lsttype) {
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View v = super.getView(position, convertView, parent);
                                if (position == getCount()) {
                                    ((TextView) v.findViewById(R.id.spinneritem)).setText("");
                                    ((TextView) v.findViewById(R.id.spinneritem)).setHint(getItem(getCount())); //"Hint to be displayed"
                                    GC.overrideFonts(v,
                                            Typeface.createFromAsset(getAssets(), GC.GetFontName()));
                                }

                                return v;
                            }

                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = super.getDropDownView(position, convertView, parent);
                                GC.overrideFonts(v,
                                        Typeface.createFromAsset(getAssets(), GC.GetFontName()));
                                return v;
                            }

                            @Override
                            public int getCount() {
                                return super.getCount() - 1;
                            }

                        };
                        Breaker_Capacity.setAdapter(breakerCapacityAdapter);
                        Breaker_Capacity.setSelection(breakerCapacityAdapter.getCount());
                    } else {
                        // Reached when the message flag is zero but one of the lists is null.
                        GlobalSettings.ShowErrorMessage(SAPEstimationActivity.this);
                    }


                }
            }

            @Override
            public void onError(Throwable ex) {
                // Any service failure shows the generic error and leaves the spinners empty.
                GlobalSettings.ShowErrorMessage(SAPEstimationActivity.this);
            }

        });
        // Sends the current language and the stored credentials; the result arrives later in
        // onComplete.
        soap.BSGetSAPCalculationCatsAsync(GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
    }

}
