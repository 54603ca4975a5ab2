/*
 * Shows the installment plan for the current bill and lets the user cancel it from a link inside
 * the page. onCreate reuses a cached GlobalSettings.BillInstallment whose flag is not 1; otherwise
 * it fetches the plan for BillData.CONSUMR_NO in the current language. LoadNew inserts the plan
 * HTML into an asset template and installs a WebViewClient that intercepts navigation. Links
 * starting with mailto: or maito: pass their remainder to CancelInstallments, which calls the
 * unsubscribe service. A flag of 0 from that call shows the result and clears the cached plan, and
 * any other flag shows the message while keeping the cached plan.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cBillInstallment;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

public class BillInstallmentActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    GlobalSettings.SetActivityLanguage(this);
	    setContentView(R.layout.billinstallmentactivity);
	    GlobalSettings.SetActivityLanguage(this);
	    
	    GC.SetActivityActionBar(this, getString(R.string.InstallmentPlan),
	    		GC.NB_BACK);
	    
	    GlobalSettings.PopUp_CC_Check_Menu(this, GC.BILL_INSTALLMENT);
	    
	    // A cached plan is reused unless it is null or flagged 1, so any other flag value skips
	    // the fetch.
	    if (GlobalSettings.BillInstallment != null && GlobalSettings.BillInstallment.MEESEGE_FLAG != 1) {
	        LoadNew();
	    } else {
	    	SECAServiceSoap bpService = new SECAServiceSoap(this, new IServiceEvents()
	        {
	            @Override
	            public void onComplete(Object data)
	            {
	                GlobalSettings.BillInstallment = (cBillInstallment)data;

	                if (GlobalSettings.BillInstallment.MEESEGE_FLAG == 0) {
	                    LoadNew();
	                } else {
	                    GlobalSettings.MessageCloseMe(GlobalSettings.BillInstallment.MEESEGE_TEXT_ENGLISH,
	                    		GlobalSettings.BillInstallment.MEESEGE_TEXT_ARABIC, BillInstallmentActivity.this);
	                    GlobalSettings.BillInstallment = null;
	                }
	            }

	            @Override
	            public void onError(Throwable e)
	            {
	            	GlobalSettings.MessageCloseMe(getString(R.string.InternalError),
	            			getString(R.string.InternalError), BillInstallmentActivity.this);
	            }
	        });

	    	// Unlike the history request, this request also sends the current language from
	    	// getLan.
	    	bpService.BSBillInstallmentsAsync(GlobalSettings.BillData.CONSUMR_NO,
	    			GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
	    }
	}

	/*
	 * Called when the application is paused.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	private void LoadNew() {
		if (GlobalSettings.BillInstallment != null) {
			WebView webView;
	        webView = (WebView) findViewById(R.id.infoWebView);
	        webView.getSettings().setJavaScriptEnabled(true);
	        String data = GlobalSettings.Language == GlobalSettings.SECLanguages.English ?
	                GlobalSettings.ReadFileFromAssets("index_en.html", this) :
	                	GlobalSettings.ReadFileFromAssets("index_ar.html", this);
	        
	        // BillHTMLString must be non-null, because String.replace throws on a null
	        // replacement.
	        data = data.replace("#MESSAGE#", GlobalSettings.BillInstallment.BillHTMLString);
	        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
	        
	        webView.setWebViewClient(new WebViewClient(){
	            @Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url) {
	                GlobalSettings.Log(url);
	                
	                // Both the mailto: and maito: prefixes are accepted as a cancel request.
	                if (url.startsWith("mailto:") || url.startsWith("maito:")) {
	                    try{
	                        // Both prefixes are stripped and the result is trimmed, so "mailto:
	                        // 1234 " yields "1234" and "maito:1234" also yields "1234".
	                        String mailTo = url.replaceFirst("mailto:", "").trim().replaceFirst("maito:", "").trim();
	                        GlobalSettings.Log(mailTo);
	                        
	                        // The inner catch writes to the app log, while the outer one only
	                        // prints the stack trace.
	                        try {
	                            CancelInstallments(mailTo);
	                        } catch (Exception e) {
	                            e.printStackTrace();
	                            GlobalSettings.Log(e);
	                        }
	                    }catch(Exception e){
	                        e.printStackTrace();
	                    }
	                }
	                
	                // Returning true stops the WebView from loading any clicked URL itself;
	                // non-mail links are only logged.
	                return true;
	            }
	        });
	    } else {
	    	GlobalSettings.ShowErrorMessage(this);
	    }
	}
	
	/**
	 * The auth value is the text taken from the intercepted link, and it is sent to the
	 * unsubscribe call with the consumer number, language and credentials.
	 */
	private void CancelInstallments(String auth) {
		SECAServiceSoap bpService = new SECAServiceSoap(this, new IServiceEvents()
	    {
	        @Override
	        public void onComplete(Object data)
	        {
	            // The unsubscribe response replaces the cached installment plan, whatever its
	            // flag.
	            GlobalSettings.BillInstallment = (cBillInstallment)data;

	            if (GlobalSettings.BillInstallment.MEESEGE_FLAG == 0) {
	                GlobalSettings.MessageCloseMe(GlobalSettings.BillInstallment.MEESEGE_TEXT_ENGLISH,
	                		GlobalSettings.BillInstallment.MEESEGE_TEXT_ARABIC, BillInstallmentActivity.this);
	                // After a successful cancel the cache is cleared, so the plan is fetched fresh
	                // on the next visit.
	                GlobalSettings.BillInstallment = null;
	            } else {
	                GlobalSettings.Message(GlobalSettings.BillInstallment.MEESEGE_TEXT_ENGLISH,
	                		GlobalSettings.BillInstallment.MEESEGE_TEXT_ARABIC, BillInstallmentActivity.this);
	            }
	        }

	        @Override
	        public void onError(Throwable e)
	        {
	        	GlobalSettings.MessageCloseMe(getString(R.string.InternalError),
	        			getString(R.string.InternalError), BillInstallmentActivity.this);
	        }
	    });
		
		bpService.BSBillInstallmentsUnsubscribeAsync(GlobalSettings.BillData.CONSUMR_NO, auth,
				GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
	}
	
	/**
	 * Handles the event of the share button.
	 * @param v View.
	 */
	public void NB_OpenShare(View v) {
		View view = findViewById(R.id.infoWebView);
    	// The installment page is shared with the ViewBill string as its title.
    	Sharer.ShareView(view, this, getResources().getString(R.string.ViewBill));
	}
}
