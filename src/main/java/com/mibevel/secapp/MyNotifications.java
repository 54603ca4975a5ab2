/*
 * Shows a notifications web page in a WebView, with a progress dialog while it loads. If the
 * launching intent carries a "Message" extra, that message is shown first through
 * GlobalSettings.Message. When the device is offline, or loadUrl throws, a localized error string
 * is loaded as HTML instead. Any error callback from the WebView toasts the error, blanks the page
 * and closes the dialog.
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
import android.widget.Toast;

import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class MyNotifications extends Activity {

    /**
     * Keeps the activity so the anonymous WebViewClient can pass it to ProgressOpenClose.
     */
    Context context = this;
    WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.mynotificationactiviyt);
        GlobalSettings.SetActivityLanguage(this);
        GC.SetActivityActionBar(this, getString(R.string.Notification), GC.NB_BACK);
        initialize();

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
    }

    private void initialize() {
        try {
            // Kept in its own try, so a failure showing the message does not stop the page from
            // loading.
            String message = this.getIntent().getStringExtra("Message");
            if (message != null) GlobalSettings.Message(message, this);
        } catch (Exception ignored) {

        }
        try {

            // Final, so the client callbacks can close it. The finished, error and SSL-error paths
            // each close it.
            final Dialog progressLoading = GlobalSettings.ProgressOpenLoad(this);

            webview = (WebView) this.findViewById(R.id.infoWebView);
            // The client is set before loadUrl so that this load's callbacks reach it.
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    Toast.makeText(MyNotifications.this, "Error:" + error.getPrimaryError(), Toast.LENGTH_SHORT).show();
                    // Replaces the failed or partial content with an empty HTML page.
                    webview.loadData("", "text/html", null);
                    GlobalSettings.ProgressOpenClose(context, progressLoading);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(MyNotifications.this, "Error:" + description, Toast.LENGTH_SHORT).show();
                    webview.loadData("", "text/html", null);
                    GlobalSettings.ProgressOpenClose(context, progressLoading);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    GlobalSettings.ProgressOpenClose(context, progressLoading);
                }

            });

            // Checks connectivity first, so the error text is shown at once instead of attempting
            // a network load.
            if (GlobalSettings.isConnected(this)) {
                try {
                    webview.loadUrl("https://services.example/app/pnm.aspx");
                } catch (Exception e) {
                    webview.loadData(getResources().getString(R.string.NotificationLoadError), "text/html", null);
                }

            } else {
                webview.loadData(getResources().getString(R.string.NotificationLoadError), "text/html", null);
            }

            try {

                // The zoom and background settings have their own try, so a failure here does not
                // undo the load already started.
                webview.getSettings().setSupportZoom(true);
                webview.getSettings().setBuiltInZoomControls(true);

                webview.setBackgroundColor(Color.TRANSPARENT);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
