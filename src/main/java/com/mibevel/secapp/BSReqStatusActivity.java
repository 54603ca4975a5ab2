/*
 * Shows the status of an electric service request held in the shared GlobalSettings.ReqStatus. If
 * that status has MEESEGE_FLAG 1, its English and Arabic message is shown through MessageCloseMe
 * and the shared status is cleared. Otherwise LoadNew renders its BillHTMLString inside a
 * language-specific HTML template in a WebView. Links tapped in that page are intercepted: mail
 * links start sharing, and every other URL opens in an external viewer.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

public class BSReqStatusActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalSettings.SetActivityLanguage(this);
		setContentView(R.layout.bsreqstatusactivitylayout);
		GlobalSettings.SetActivityLanguage(this);
		GC.SetActivityActionBar(this, getString(R.string.ElectricServiceRequests), GC.NB_BACK);
		
		if(GlobalSettings.ReqStatus != null && GlobalSettings.ReqStatus.MEESEGE_FLAG == 1)
        {
			GlobalSettings.MessageCloseMe(GlobalSettings.ReqStatus.MEESEGE_TEXT_ENGLISH, GlobalSettings.ReqStatus.MEESEGE_TEXT_ARABIC, this);
			GlobalSettings.ReqStatus = null;
        }else{
        	LoadNew();
        }
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	
	private void LoadNew(){
		if(GlobalSettings.ReqStatus != null)
        {
			WebView wv = (WebView) findViewById(R.id.infoWebView);
	    	WebSettings webSettings = wv.getSettings() ;
	    	webSettings.setJavaScriptEnabled(true);
	    	
	    	String html = (GlobalSettings.Language == GlobalSettings.SECLanguages.English) ? GlobalSettings.ReadFileFromAssets("index_en.html",this) : GlobalSettings.ReadFileFromAssets("index_ar.html",this);
	    	// The template must contain the #MESSAGE# marker; each occurrence is replaced with the
	    	// request's HTML, and without it the page shows only the bare template.
	    	html = html.replace("#MESSAGE#", GlobalSettings.ReqStatus.BillHTMLString);
	    	
	    	// A null base URL and history URL load the string directly; JavaScript was enabled
	    	// above so scripts in the template or the message can run.
	    	wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8",null);
            
	    	WebViewClient webViewer = new WebViewClient(){
	    		@Override
			    public boolean shouldOverrideUrlLoading(WebView view, String url) {
			    	GlobalSettings.Log(url);
			    	// Both the mailto: prefix and the maito: spelling count as mail links. After
			    	// the prefix is stripped, the address is only logged, while Sharer.ShareIt is
			    	// given the request's AccountNumber.
			    	if(url.startsWith("mailto:") || url.startsWith("maito:"))
			    	{
			    		try { 
    		    			url = url.replaceFirst("mailto:", "").trim();
    		    			url = url.replaceFirst("maito:", "").trim();
    		    			GlobalSettings.Log(url);
    		    			try{
    		    				Sharer.ShareIt(BSReqStatusActivity.this, GlobalSettings.ReqStatus.AccountNumber, getString(R.string.TellaFriendHowToShare));
    		    			}catch (Exception e) {
    		    		        e.printStackTrace();
    		    		        GlobalSettings.Log(e);
							}
    		    		} catch (Exception e) {
    		    			e.printStackTrace();
    		    		}
			    	}else{	
			    		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			    		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			            startActivity(intent);
			    	}
			    	// Returning true tells the WebView that the app handled the URL, so the page
			    	// itself never navigates away.
			    	return true;
			    }
	    	};
	    	wv.setWebViewClient(webViewer);
	    	
        }else
        	GlobalSettings.ShowErrorMessage(this);
	}
	
	public void NB_OpenShare(View v) {
		Sharer.ShareView(findViewById(R.id.infoWebView), this, getResources().getString(R.string.ViewBill));
    }		
}
