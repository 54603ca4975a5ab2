/*
 * Shows the payment report for the account in GlobalSettings.BillData as table rows, reusing
 * GlobalSettings.BillPayments when it already has details and otherwise fetching it over SOAP. A
 * null or nonzero MEESEGE_FLAG, an exception or a service error shows a message that closes the
 * screen and clears the cached report so it is fetched again next time. FillData adds one row per
 * payment that has both a pay date and a period, then an empty row, and the action bar's share
 * button shares the screen's content view.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.mibevel.secapp.seca.BillPaymentClass;
import com.mibevel.secapp.seca.BillPaymentDetails;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Sharer;

public class BillPaymentsActivity extends Activity {

    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        initialize();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Requests a garbage collection every time the screen is paused; the runtime may ignore
        // the request.
        System.gc();
    }

    private void initialize() {
        this.setContentView(R.layout.billpaymentsactivitylayout);
        context = this;
        // The flags are combined bitwise so the action bar shows both a back and a share button.
        GC.SetActivityActionBar(this, getString(R.string.PaymentReport), GC.NB_BACK | GC.NB_SHARING);

        GlobalSettings.PopUp_CC_Check_Menu(this, GC.BILL_PAYMENT);

        // A null report or one without details triggers a fetch; otherwise the cached rows are
        // drawn straight away.
        if (GlobalSettings.BillPayments == null || GlobalSettings.BillPayments == null || GlobalSettings.BillPayments.DTL == null || GlobalSettings.BillPayments.DTL.size() <= 0) {

            try {
                SECAServiceSoap seca = new SECAServiceSoap(this, new IServiceEvents() {
                    @Override
                    public void onComplete(Object result) {
                        // The result is stored before it is checked, and each failure branch below
                        // sets it back to null.
                        GlobalSettings.BillPayments = (BillPaymentClass) result;
                        try {
                            // A missing flag is treated as an internal error rather than as
                            // success.
                            if (GlobalSettings.BillPayments.MEESEGE_FLAG != null) {
                                if (GlobalSettings.BillPayments.MEESEGE_FLAG == 0)
                                    FillData();
                                else {
                                    GlobalSettings.MessageCloseMe(GlobalSettings.BillPayments.MEESEGE_TEXT_ENGLISH, GlobalSettings.BillPayments.MEESEGE_TEXT_ARABIC, BillPaymentsActivity.this);
                                    GlobalSettings.BillPayments = null;
                                }
                            } else {
                                GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillPaymentsActivity.this);
                                GlobalSettings.BillPayments = null;
                            }
                        } catch (Exception e) {
                            GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillPaymentsActivity.this);
                            GlobalSettings.BillPayments = null;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        GlobalSettings.BillPayments = null;
                        GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillPaymentsActivity.this);
                    }
                });
                // The report is requested for BillData.CONSUMR_NO, so the bill must already be
                // loaded.
                seca.BSPaymentReportAsync(GlobalSettings.BillData.CONSUMR_NO, GlobalSettings.get_uw(), GlobalSettings.get_pw());
            } catch (Exception e) {
                GlobalSettings.Log(e);
            }

        } else
            FillData();

    }

    /**
     * Shares the activity's root content view under the payment report title.
     */
    public void NB_OpenShare(View view) {

        Sharer.ShareView(this.findViewById(android.R.id.content), context,getResources().getString(R.string.PaymentReport));
    }

    /**
     * Needs at least one detail entry; a report with flag 0 but no details ends in the closing
     * error message below, without clearing the cache.
     */
    void FillData() {
        if (GlobalSettings.BillPayments != null && GlobalSettings.BillPayments.DTL != null && GlobalSettings.BillPayments.DTL.size() > 0) {

            TableLayout tableLayout = (TableLayout) findViewById(R.id.paymentDetailsTableLayout01);
            for (BillPaymentDetails bh : GlobalSettings.BillPayments.DTL) {
                try {

                    String pay_date = bh.PAY_DATE;
                    String period = bh.PERIOD_PAY;

                    // Entries whose pay date or period is null or blank are skipped, e.g. a
                    // PAY_DATE of "  " produces no row.
                    if (pay_date == null || period == null || pay_date.trim().length() <= 0 || period.trim().length() <= 0) {
                        continue;
                    }
                    // A failure building one row is logged and the loop moves on to the next
                    // payment.
                    try {
                        View tableRow = View.inflate(context, R.layout.payment_row3, null);
                        GC.overrideFonts(this, tableRow);
                        ((TextView) tableRow.findViewById(R.id.periodPay)).setText(NumberLocalizer.getLocalizedNumber(bh.PERIOD_PAY));
                        ((TextView) tableRow.findViewById(R.id.periodDate)).setText(NumberLocalizer.getLocalizedNumber(bh.PERIOD_DATE));
                        ((TextView) tableRow.findViewById(R.id.payDate)).setText(NumberLocalizer.getLocalizedNumber(bh.PAY_DATE));
                        ((TextView) tableRow.findViewById(R.id.payPlace)).setText(NumberLocalizer.getLocalizedNumber(bh.PAY_PLACE));

                        // FILL_PARENT makes each row as wide as the table.
                        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } catch (Exception e) {
                        GlobalSettings.Log(e);
                    }

                } catch (Exception e) {
                    GlobalSettings.Log(e);
                }
            }
            // A trailing empty row is always added after the payment rows.
            View tableRow = View.inflate(context, R.layout.empty_row, null);
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillPaymentsActivity.this);
            return;
        }
    }

}
