/*
 * Shows the privacy policy page in a WebView, picking the Arabic or English page from the app
 * language. OpenURL opens a progress dialog, loads the page with a random query value, and closes
 * the dialog when the page finishes or fails.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class PrivacyInfoActivity extends Activity {

	WebView webview;
	
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
		setContentView(R.layout.privacylayout);
        GlobalSettings.SetActivityLanguage(this);
        GC.SetActivityActionBar(this, getString(R.string.privacy_policy), GC.NB_BACK);

		// Any language other than English, including ones added later, gets the Arabic page.
		switch (GlobalSettings.getLanguage()) {
		case Arabic:
			OpenURL("privacypolicy_ar.html");
			break;
		case English:
			OpenURL("privacypolicy_en.html");
			break;
		default:
			OpenURL("privacypolicy_ar.html");
			break;
		
		}
	}
	
	 /**
	  * Holds the activity for the anonymous WebViewClient's ProgressOpenClose calls.
	  */
	 Context context = this;
	 void OpenURL(String page) { 
		  
		    try 
		    {
	
		      // Final, so each of the three client callbacks can close the same dialog.
		      final Dialog progressLoading = com.mibevel.secapp.utils.GlobalSettings.ProgressOpenLoad(this); 
		      
		      webview = (WebView) this.findViewById(R.id.infoWebView);
		      webview.getSettings().setJavaScriptEnabled(true);  
		      webview.setBackgroundColor(Color.TRANSPARENT);
		      // The number from GetRandomNumber(9999) is appended as a query string, so repeated
		      // opens usually request a different URL than the cached one.
		      String url = "https://services.example/app/genhelp/" + page + "?" + GlobalSettings.GetRandomNumber(9999);
		      webview.loadUrl(url);

			  GlobalSettings.Log(url);

		      webview.setWebViewClient(new WebViewClient() {
		    	 
		    	    @Override
		    	    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		    			  // On an SSL error this only closes the dialog and leaves the page as it
		    			  // is.
		    			  GlobalSettings.ProgressOpenClose(context, progressLoading);
		    	    }
		    	    
		    	    @Override
		    	    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		    	        
		    			  GlobalSettings.ProgressOpenClose(context, progressLoading);

		    	    }
		    	    
		    	    @Override
		    	    public void onPageFinished(WebView view, String url) {
		    	        super.onPageFinished(view, url);
		    			  GlobalSettings.ProgressOpenClose(context, progressLoading);

		    	    }
		    	});
		      
		    } 
		    catch (Exception e) 
		    {
		      e.printStackTrace();
		    }
		  } 
}
