/*
 * Shows the consumer's tariff information as HTML in a WebView. onCreate reuses the tariff cached
 * in GlobalSettings.BillTarif when it is present and usable. Otherwise it fetches the tariff
 * asynchronously with the consumer number, language and credentials. A good result is rendered
 * through LoadNew, and any other result shows the server message through MessageCloseMe. LoadNew
 * merges the server-supplied HTML into an asset template chosen by language.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cBillTariff;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

public class BillTariffActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.billtariffactivity);
        GlobalSettings.SetActivityLanguage(this);
        GC.SetActivityActionBar(this, getString(R.string.TarrifRates), GC.NB_BACK);
        GlobalSettings.PopUp_CC_Check_Menu(this, GC.BILL_TARIFF);

        // A cached tariff is reused unless it is null or was stored with MEESEGE_FLAG 1, so a
        // message-only response is fetched again on the next visit.
        if (GlobalSettings.BillTarif == null || GlobalSettings.BillTarif.MEESEGE_FLAG == 1) {
            new SECAServiceSoap(this, new IServiceEvents() {
                @Override
                public void onComplete(Object Result) {
                    GlobalSettings.BillTarif = (cBillTariff) Result;
                    // Only flag 0 renders; any other flag passes the server text in both languages
                    // to MessageCloseMe and clears the cache so the next open fetches again.
                    if (GlobalSettings.BillTarif.MEESEGE_FLAG == 0)
                        LoadNew();
                    else {
                        GlobalSettings.MessageCloseMe(GlobalSettings.BillTarif.MEESEGE_TEXT_ENGLISH, GlobalSettings.BillTarif.MEESEGE_TEXT_ARABIC, BillTariffActivity.this);
                        GlobalSettings.BillTarif = null;
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    // A transport or parse error passes the same internal-error string for both
                    // language slots.
                    GlobalSettings.MessageCloseMe(BillTariffActivity.this.getString(R.string.InternalError), BillTariffActivity.this.getString(R.string.InternalError), BillTariffActivity.this);
                }
            }).BSBillTariffAsync(GlobalSettings.BillData.CONSUMR_NO, GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
        } else
            LoadNew();
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
    }

    private void LoadNew() {
        // A missing tariff falls through to the generic error message instead of rendering.
        if (GlobalSettings.BillTarif != null) {
            final WebView webView = (WebView) findViewById(R.id.infoWebView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            String html;
            if (GlobalSettings.Language == GlobalSettings.SECLanguages.English)
                html = GlobalSettings.ReadFileFromAssets("index_en.html", this);
            else
                html = GlobalSettings.ReadFileFromAssets("index_ar.html", this);
            // The template carries a #MESSAGE# placeholder that is replaced by the bill HTML, and
            // the result is loaded with no base URL.
            html = html.replace("#MESSAGE#", GlobalSettings.BillTarif.BillHTMLString);
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                    GlobalSettings.Log(url);
                    return true;
                }
            });
        } else
            GlobalSettings.ShowErrorMessage(this);
    }

    /**
     * Shares the WebView through Sharer with the ViewBill caption; the public (View) signature
     * matches Android's click-handler form.
     */
    public void NB_OpenShare(View view) {
        Sharer.ShareView(findViewById(R.id.infoWebView), this, getResources().getString(R.string.ViewBill));
    }
}
