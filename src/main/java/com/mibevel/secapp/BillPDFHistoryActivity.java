/*
 * Lists the PDF bill documents for the account in GlobalSettings.BillData, reusing
 * GlobalSettings.BillListPDF when it already holds bills and otherwise fetching it over SOAP.
 * After a fetch, MESSAGE_FLAG 0 builds the list, while any other value, an exception or a service
 * error shows a message that closes the screen and clears the cached list so the next visit
 * fetches again. Tapping a row or its PDF icon opens that document through
 * GlobalSettings.GetDocument.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibevel.secapp.seca.BillListPDF;
import com.mibevel.secapp.seca.BillTypesPDF;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class BillPDFHistoryActivity extends Activity {
    /**
     * Set in onCreate and used by the callbacks for string lookups.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        this.setContentView(R.layout.billpdfhistoryactivity);
        context = this;

        GC.SetActivityActionBar(this, getString(R.string.AccountPDFHistory), GC.NB_BACK);

        GlobalSettings.PopUp_CC_Check_Menu(this, GC.BILL_PDF_LIST);

        // A null list or one with no bills triggers a fetch; BillData must already be loaded
        // because its CONSUMR_NO is read here.
        if (GlobalSettings.BillListPDF == null || GlobalSettings.BillListPDF == null || GlobalSettings.BillListPDF.Bills == null || GlobalSettings.BillListPDF.Bills.size() <= 0) {
            GetBillListPDF(GlobalSettings.BillData.CONSUMR_NO);
        } else
            SetBillList();

    }

    private void GetBillListPDF(String accountNumber) {

        try {
            SECAServiceSoap seca = new SECAServiceSoap(this, new IServiceEvents() {
                @Override
                public void onComplete(Object result) {
                    try {
                        // A failed cast is only logged; the block below then works on whatever
                        // BillListPDF held before, and a null there ends in the internal-error
                        // message.
                        GlobalSettings.BillListPDF = (BillListPDF) result;
                    } catch (Exception e) {
                        GlobalSettings.Log(e);
                    }
                    try {
                        if (GlobalSettings.BillListPDF.MESSAGE_FLAG == 0) {
                            SetBillList();
                        } else {
                            // The list is cleared after the server's message so the next visit
                            // requests it again.
                            GlobalSettings.MessageCloseMe(GlobalSettings.BillListPDF.MESSAGE_TEXT_ENGLISH, GlobalSettings.BillListPDF.MESSAGE_TEXT_ARABIC, BillPDFHistoryActivity.this);
                            GlobalSettings.BillListPDF = null;
                        }
                    } catch (Exception ex) {
                        GlobalSettings.Log(ex);
                        GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillPDFHistoryActivity.this);
                        GlobalSettings.BillListPDF = null;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    GlobalSettings.BillListPDF = null;
                    GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillPDFHistoryActivity.this);
                }
            });
            // The list is requested for BillData.CONSUMR_NO, with an empty second argument and the
            // shared device identifier.
            seca.BSBillListPDFAsync(GlobalSettings.BillData.CONSUMR_NO, "", GlobalSettings.get_uw(), GlobalSettings.get_pw(), GlobalSettings.IMEI);
        } catch (Exception e) {
            GlobalSettings.Log(e);
        }
    }

    /**
     * Appends one inflated row per bill to llBillList without removing existing children, so it
     * relies on being called once per screen.
     */
    private void SetBillList() {
        final LinearLayout llBillList = (LinearLayout) findViewById(R.id.llBillList);

        Boolean b = false;
        for (final BillTypesPDF bl : GlobalSettings.BillListPDF.Bills) {

            final View item_bl = getLayoutInflater().inflate(R.layout.item_billpdf, llBillList, false);

            // The asset font is created again for every row and applied to all of its views.
            final Typeface font = Typeface.createFromAsset(getAssets(), GC.GetFontName());
            GC.overrideFonts(item_bl, font);

            TextView bl_dated = (TextView) item_bl.findViewById(R.id.bl_dated);
            TextView bl_amount = (TextView) item_bl.findViewById(R.id.bl_amount);
            ImageView bl_pdf_image = (ImageView) item_bl.findViewById(R.id.bl_pdf);

            bl_dated.setText(bl.reversalFor);
            bl_amount.setText(bl.documentNo);
            // The icon and the whole row call GetDocument with the same reversedBy and documentNo,
            // so either tap opens the same file.
            bl_pdf_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GlobalSettings.GetDocument(BillPDFHistoryActivity.this, bl.reversedBy, bl.documentNo);
                }
            });

            item_bl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GlobalSettings.GetDocument(BillPDFHistoryActivity.this, bl.reversedBy, bl.documentNo);
                }
            });

            llBillList.addView(item_bl);
            b = !b;
        }


    }

}
