/*
 * Shows the current bill from GlobalSettings.BillData in two web views. Each view is built by
 * inserting bill text into a language-specific asset template at the #MESSAGE# marker. onCreate
 * applies the language and action bar, then calls LoadNew, which fills the main bill view, then
 * the next-bill view, and finally runs CheckSadad. The share, email and tariff handlers read the
 * same shared BillData, so each one needs it to be set before the user taps it.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.mibevel.secapp.seca.BillSadad;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

public class BillDetailsActivity extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
		setContentView(R.layout.billdetailsactivity);
		GlobalSettings.SetActivityLanguage(this);
		GC.SetActivityActionBar(this, getString(R.string.ViewBill), GC.NB_BACK | GC.NB_SHARING);
		GlobalSettings.PopUp_CC_Check_Menu(this, GC.BILL_DETAILS);
		LoadNew();
	}

	// ---------------------------------------------------------------------------------------------
	@Override
	protected void onPause()
	{
		super.onPause();
		System.gc();
	}

	// ---------------------------------------------------------------------------------------------
	private void LoadNew()
	{
		if (GlobalSettings.BillData != null)
		{
			WebView webView;
			webView = (WebView) findViewById(R.id.infoWebView);
			webView.getSettings().setJavaScriptEnabled(true);
			// English picks index_en.html; every other language value falls through to
			// index_ar.html.
			String data = GlobalSettings.Language == GlobalSettings.SECLanguages.English ? GlobalSettings.ReadFileFromAssets("index_en.html", this)
					: GlobalSettings.ReadFileFromAssets("index_ar.html", this);
			// String.replace substitutes every #MESSAGE# occurrence, and it needs a non-null
			// BillHTMLString because a null replacement throws.
			data = data.replace("#MESSAGE#", GlobalSettings.BillData.BillHTMLString);
			// A null base URL and history URL load the built string as standalone UTF-8 HTML.
			webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
			// This is called only inside the non-null branch, because the next-bill view also
			// dereferences BillData.
			ShowWebNextBill();
		}
		else
		{
			GlobalSettings.ShowErrorMessage(this);
		}
		// This runs in both branches because CheckSadad does its own null checks on BillData and
		// SadadBill.
		CheckSadad();
	}

	// ---------------------------------------------------------------------------------------------
	private void ShowWebNextBill()
	{
		WebView nextBillWebView;
		nextBillWebView = (WebView) findViewById(R.id.NextScheduleBillWeb);
		nextBillWebView.getSettings().setJavaScriptEnabled(true);
		String data = GlobalSettings.Language == GlobalSettings.SECLanguages.English ? GlobalSettings.ReadFileFromAssets("mr_en.html", this)
				: GlobalSettings.ReadFileFromAssets("mr_ar.html", this);
		data = data.replace("#MESSAGE#", GlobalSettings.BillData.NextBillMessageIOS);
		nextBillWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
	}

	// ---------------------------------------------------------------------------------------------
	private void CheckSadad()
	{
		if (GlobalSettings.BillData != null)
		{
			if (GlobalSettings.BillData.SadadBill != null)
			{
				BillSadad Sadad = GlobalSettings.BillData.SadadBill;

				if (Sadad != null)
				{
					// A flag of 0 is the only case that shows the Sadad message; both English and
					// Arabic texts are passed so GlobalSettings.Message can choose one.
					if (Sadad.MEESEGE_FLAG == 0)
					{
						GlobalSettings.Message(Sadad.MEESEGE_TEXT_ENGLISH, Sadad.MEESEGE_TEXT_ARABIC, this);
					}
				}
			}
		}
	}

	// ---------------------------------------------------------------------------------------------
	/**
	 * Handles the event of the share button.
	 * 
	 * @param v
	 *            View.
	 */
	public void NB_OpenShare(View v)
	{
		// Only the main bill web view is shared; the next-bill view is not included.
		View view = findViewById(R.id.infoWebView);

		Sharer.ShareView(view, this, getResources().getString(R.string.ViewBill));
	}

	// ---------------------------------------------------------------------------------------------
	/**
	 * Handles the event of sending an email.
	 * 
	 * @param v
	 *            View.
	 */
	public void ViewBillOpenSendEmail(View v)
	{
		// The consumer and invoice numbers identify the document to fetch, so BillData must be
		// non-null here.
		GlobalSettings.GetDocument(this, GlobalSettings.BillData.CONSUMR_NO, GlobalSettings.BillData.INVOICE_NO);
	}

	// ---------------------------------------------------------------------------------------------
	/**
	 * Handles the event of opening the tariff menu.
	 * 
	 * @param v
	 *            The view.
	 */
	public void ViewBillOpenTariff(View v)
	{
		// The tariff screen opens only when this call returns true for BILL_TARIFF. Otherwise a
		// try-again message is shown.
		if (GlobalSettings.Menu_IsAllowed(GC.BILL_TARIFF))
		{
			Intent intent = new Intent(this, BillTariffActivity.class);
			// The tariff screen receives the consumer number under the "ACCOUNT_NUMBER" extra key.
			intent.putExtra("ACCOUNT_NUMBER", GlobalSettings.BillData.CONSUMR_NO);
			startActivity(intent);
		}
		else
		{
			GlobalSettings.Message(getString(R.string.TryAgain), this);
		}
	}
}
