/*
 * Shows the fixed-bill agreement page inside a WebView. It picks an English or Arabic HTML file
 * from the app language and adds a random query value to the address. A progress dialog stays open
 * until the page finishes loading. Any link tapped inside the page is handed to an external viewer
 * through an ACTION_VIEW intent instead of loading in the WebView.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class ComplaintFixedAgreement extends Activity {

/**
 * Kept as a field so the anonymous WebViewClient below can pass the activity to ProgressOpenClose.
 */
Context context = this;


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);

		setContentView(R.layout.complaintfixedbillagreement_activity);

        GlobalSettings.SetActivityLanguage(this);
        GC.SetActivityActionBar(this, getString(R.string.fixed_bill), GC.NB_BACK);

        WebView infowebview = (WebView)findViewById(R.id.infoWebView);
		infowebview.getSettings().setJavaScriptEnabled(true);
		infowebview.setBackgroundColor(Color.TRANSPARENT);
		String URL="";
		// The Arabic file is the default, so any language value other than the two switch cases
		// still loads the Arabic page.
		String filename="fixedbillagreement_ar.html";
		switch(GlobalSettings.getLanguage())
		{
		case English:
			filename="fixedbillagreement_en.html";
			break;
		case Arabic:
			filename="fixedbillagreement_ar.html";
			break;
		}

        // The random query value makes successive loads use different URLs, which makes a cached
        // copy of the page less likely to be reused.
        URL= "https://webservices.example/genhelp/" + filename + "?" + GlobalSettings.GetRandomNumber(9999);
		// The dialog opens before loading starts and is closed only in onPageFinished below.
		final Dialog pro = GlobalSettings.ProgressOpenLoad(this);
		infowebview.loadUrl(URL);
		infowebview.setWebViewClient(new WebViewClient(){
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        // Handle all urls with default browser
		        Intent intent  = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		        startActivity(intent);

		        // Returning true stops the WebView from loading the tapped URL itself.
		        return true;  // indicate to the system we are handling this event
		    }
		    @Override
		    public void onPageFinished(WebView view, String url) {
		        super.onPageFinished(view, url);
	            GlobalSettings.ProgressOpenClose(context,pro);

		    }
		});

	}

}
