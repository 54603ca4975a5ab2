/*
 * Lists the account's bill history as table rows: one inflated row for each entry of
 * GlobalSettings.BillHistory.DTL, then an empty row, then the average consumption. onCreate reuses
 * a cached BillHistory whose flag is not 1. Otherwise it asks SECAServiceSoap for the history of
 * BillData.CONSUMR_NO. On completion the result is cached, and the table is filled when the flag
 * is 0; any other flag shows the server message and clears the cache. OpenAnalytics opens the
 * analytics screen only for a cached history whose flag is 0.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.mibevel.secapp.seca.BillHistoryClass;
import com.mibevel.secapp.seca.BillHistoryDetails;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Sharer;

public class BillHistoryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GlobalSettings.SetActivityLanguage(this);

		setContentView(R.layout.billhistoryactivitylayout);

		GC.SetActivityActionBar(this,
				getString(R.string.AccountHistory), GC.NB_BACK | GC.NB_SHARING);

		GlobalSettings.PopUp_CC_Check_Menu(this, GC.BILL_HISTORY);

		final TableLayout historyTable = (TableLayout) findViewById(R.id.billHistoryTableLayout01);
		// Clearing here leaves the table empty while an asynchronous fetch is pending, so no
		// layout-defined rows show before FillData runs.
		historyTable.removeAllViews();
		
		// The cache is bypassed only when it is null or flagged 1; for example, a cached flag of 2
		// is still reused and rendered.
		if (GlobalSettings.BillHistory != null
				&& GlobalSettings.BillHistory.MEESEGE_FLAG != 1) {
			FillData();
		} else {
			SECAServiceSoap bpService = new SECAServiceSoap(this,
					new IServiceEvents() {
						@Override
						public void onComplete(Object data) {
							GlobalSettings.BillHistory = (BillHistoryClass) data;
							// The response is stored before its flag is checked, so the cache
							// briefly holds a failed result until the else branch clears it.
							if (GlobalSettings.BillHistory.MEESEGE_FLAG == 0) {
								FillData();
							} else {
								GlobalSettings.MessageCloseMe(GlobalSettings.BillHistory.MEESEGE_TEXT_ENGLISH,
										GlobalSettings.BillHistory.MEESEGE_TEXT_ARABIC, BillHistoryActivity.this);
								// Clearing the failed response makes the next visit fetch again,
								// and it turns OpenAnalytics into a no-op.
								GlobalSettings.BillHistory = null;
							}
						}

						@Override
						public void onError(Throwable e) {
							// The same localized string fills both language slots, since getString
							// already returns the current locale's text.
							GlobalSettings.MessageCloseMe(getString(R.string.InternalError),
									getString(R.string.InternalError), BillHistoryActivity.this);
						}
					});

			// The request needs BillData to be set, because it reads the consumer number;
			// credentials come from GlobalSettings.
			bpService.BSAccountHistoryNewAsync(
					GlobalSettings.BillData.CONSUMR_NO,
					GlobalSettings.get_uw(), GlobalSettings.get_pw());
		}
	}

	/**
	 * Handles the event of the share button.
	 * 
	 * @param v
	 *            View.
	 */
	public void NB_OpenShare(View v) {
		View view = findViewById(android.R.id.content);

		Sharer.ShareView(view, this, getResources().getString(R.string.AccountHistory));
	}

	/*
	 * Called when the app is paused.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		System.gc();
	}

	/*
	 * Called when the activity is resumed.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Fills the table with data.
	 */
	private void FillData() {
		TableLayout historyTableLayout = (TableLayout) findViewById(R.id.billHistoryTableLayout01);
		// Removing existing rows first keeps repeated fills from duplicating entries.
		historyTableLayout.removeAllViews();
		
		for (BillHistoryDetails row : GlobalSettings.BillHistory.DTL) {
			// This outer try makes a row that fails to inflate or fill get logged and skipped,
			// while the remaining rows are still added.
			try {
				View view = View.inflate(this, R.layout.history_row3, null);

				GC.overrideFonts(this,  view);

				try {
					// A null or blank payment date hides the whole status and date section.
					// Otherwise the status text is chosen by language and coloured from
					// BILLED_PU_COLOR; an invalid colour string makes Color.parseColor throw,
					// which the inner catch logs, and the amount fields are still filled.
					if (row.PAYMENT_DATE != null && row.PAYMENT_DATE.trim().length() > 0) {
						if (GlobalSettings.getLanguage() == GlobalSettings.SECLanguages.English)
							((TextView) view.findViewById(R.id.hPaymentStatus)).setText(row.BILLED_PU_EN);
						else
							((TextView) view.findViewById(R.id.hPaymentStatus)).setText(row.BILLED_PU_AR);

						((TextView) view.findViewById(R.id.hPaymentStatus)).setTextColor(Color.parseColor(row.BILLED_PU_COLOR));

						GlobalSettings.Log("Payment Date");
						GlobalSettings.Log(row.PAYMENT_DATE);

						((TextView) view.findViewById(R.id.paymentDate)).setText(NumberLocalizer.getLocalizedNumber(row.PAYMENT_DATE));
						((TextView) view.findViewById(R.id.paymentDate)).setTextColor(Color.parseColor(row.BILLED_PU_COLOR));
					} else {
						view.findViewById(R.id.ll_payment_date_status).setVisibility(View.GONE);
					}
				} catch (Exception ex) {
					GlobalSettings.Log("2 Error");
					GlobalSettings.Log(ex);
				}

				((TextView) view.findViewById(R.id.consumptionValue)).setText(NumberLocalizer.getLocalizedNumber(row.AMOUNT));
				((TextView) view.findViewById(R.id.consumptionQty)).setText(NumberLocalizer.getLocalizedNumber(row.CONSUMPTION));
				((TextView) view.findViewById(R.id.reading)).setText(NumberLocalizer.getLocalizedNumber(row.READING));
				((TextView) view.findViewById(R.id.date)).setText(NumberLocalizer.getLocalizedNumber(row.BILL_DATE));

				historyTableLayout.addView(view, new TableLayout.LayoutParams(
						TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
			} catch (Exception ex) {
				GlobalSettings.Log("1 Error");
				GlobalSettings.Log(ex);
			}
		}
		// A blank row is appended after the loop, even when DTL is empty.
		View emptyView = View.inflate(this, R.layout.empty_row, null);				
		historyTableLayout.addView(emptyView, new TableLayout.LayoutParams(
				TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

		if (GlobalSettings.BillHistory.AVERAGECONSUMPTIONAMOUNT != null){
			try{
				GlobalSettings.Log("AVERAGECONSUMPTIONAMOUNT: " + GlobalSettings.BillHistory.AVERAGECONSUMPTIONAMOUNT);
				// The average is formatted with two decimals under the English locale so the
				// separator is a dot before localization; for example, "123.456" becomes "123.46".
				// If parsing fails, the catch shows the raw string unchanged.
				Double avgCon = Double.parseDouble(GlobalSettings.BillHistory.AVERAGECONSUMPTIONAMOUNT);
				((TextView) findViewById(R.id.billAverageConsumption)).setText(NumberLocalizer.getLocalizedNumber(String.format(java.util.Locale.ENGLISH, "%.02f", avgCon)));
			}
			catch (Exception ex){
				GlobalSettings.Log(ex);
				((TextView) findViewById(R.id.billAverageConsumption)).setText(GlobalSettings.BillHistory.AVERAGECONSUMPTIONAMOUNT);
			}
		} else {
			((TextView) findViewById(R.id.billAverageConsumption)).setText("");
		}
	}

	public void OpenAnalytics(View v) {
		// With no cached history, this handler does nothing.
		if (GlobalSettings.BillHistory != null) {
			if (GlobalSettings.BillHistory.MEESEGE_FLAG == 0) {
				Intent intent = new Intent(this, BillAnalyticsActivity.class);
				startActivity(intent);
			} else {
				GlobalSettings.Message(GlobalSettings.BillHistory.MEESEGE_TEXT_ENGLISH,
						GlobalSettings.BillHistory.MEESEGE_TEXT_ARABIC, this);
			}
		}
	}
}
