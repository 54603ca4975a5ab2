/*
 * Shows a general-information page in a WebView, picking an Arabic or English page from the app
 * language, and turns mail links tapped in that page into a web-service request. initialize sets
 * the SOAP client's listener before anything can call it. When a mailto: or maito: link is tapped,
 * LSGenInfoAsync sends the address with the language code, and both onComplete and onError then
 * open a share chooser with HelpText. Lang is set by the language switch and read later by the
 * link handler. A progress dialog opened before loading is closed by the page-finished or error
 * callbacks.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

public class GeneralInfoActivity extends Activity {

    /**
     * Client created once in initialize; its listener is set before the link handler can call
     * LSGenInfoAsync on it.
     */
    SECAServiceSoap seca;
    WebView webview;
    Context context;
    /**
     * Language code sent with the mail request; stays empty until the switch in initialize runs.
     */
    String Lang = "";
    /**
     * Text put in the share intent; replaced only when onComplete receives a String, otherwise the
     * previous value, initially empty, is shared.
     */
    String HelpText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.generalinfolayout);
        GlobalSettings.SetActivityLanguage(this);
        context = this;
        initialize();
    }

    private void initialize()
    {
        GC.SetActivityActionBar(this, getString(R.string.GeneralInfo), GC.NB_BACK);
        seca = new SECAServiceSoap(this);
        // The listener is attached before the WebView exists, so a reply to any later request has
        // a handler.
        seca.SetListener(new IServiceEvents() {
            @Override
            public void onComplete(Object result) {
                GlobalSettings.Log("Wsdl2CodeFinished - 4");

                // A non-String result leaves HelpText unchanged, so the chooser still opens with
                // the earlier text.
                if (result instanceof String) {
                    HelpText = (String) result;
                }

                GlobalSettings.Log(HelpText);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, HelpText);
                intent.putExtra(Intent.EXTRA_SUBJECT, GeneralInfoActivity.this.getResources().getString(R.string.TellaFriendSubject));
                // createChooser makes the system show the app picker every time instead of using a
                // default app.
                startActivity(Intent.createChooser(intent, GeneralInfoActivity.this.getResources().getString(R.string.TellaFriendHowToShare)));
            }

            @Override
            public void onError(Throwable e)
            {
                GlobalSettings.Log("Wsdl2CodeFinishedWithException - 3");
                // The error path also opens the share chooser, with whatever HelpText holds at
                // that moment.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, HelpText);
                intent.putExtra(Intent.EXTRA_SUBJECT, GeneralInfoActivity.this.getResources().getString(R.string.TellaFriendSubject));
                startActivity(Intent.createChooser(intent, GeneralInfoActivity.this.getResources().getString(R.string.TellaFriendHowToShare)));
            }
        });

        try {

            //Open a progress dialog to show Loading message
            final Dialog progress = GlobalSettings.ProgressOpenLoad(context);

            webview = (WebView) findViewById(R.id.infoWebView);
            // The page is loaded with JavaScript enabled; the transparent background lets the
            // layout behind the WebView show through.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setBackgroundColor(Color.TRANSPARENT);

            // Arabic and any unlisted language keep the default page name and the AR code; only
            // English changes both, to the -en page and EN.
            String URLPage = "multipage-template.html";
            switch (GlobalSettings.getLanguage()) {
                case Arabic:
                    Lang = "AR";
                    break;
                case English:
                    URLPage = "multipage-template-en.html";
                    Lang = "EN";
                    break;
                default:
                    Lang = "AR";
                    break;
            }

            //Anti-cache code
            String URL = "https://webservices.example/seca/genhelp/" + URLPage + "?" + GlobalSettings.GetRandomNumber(9999);
            webview.loadUrl(URL);
            GlobalSettings.Log(URL);


            // The progress dialog captured here is closed from three places: SSL error, load error
            // and page finished.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    Toast.makeText(context, "Error:" + error.getPrimaryError(), Toast.LENGTH_SHORT).show();
                    // Loading empty HTML blanks the view so a half-loaded page does not stay on
                    // screen.
                    webview.loadData("", "text/html", null);
                    GlobalSettings.ProgressOpenClose(context, progress);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(context, "Error:" + description, Toast.LENGTH_SHORT).show();
                    webview.loadData("", "text/html", null);
                    GlobalSettings.ProgressOpenClose(context, progress);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    GlobalSettings.ProgressOpenClose(context, progress);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    GlobalSettings.Log(url);
                    // Both prefixes are accepted; any other scheme goes to the else branch below.
                    if (url.startsWith("mailto:") || url.startsWith("maito:")) {

                        try {
                            // For "mailto:name" the first replace leaves "name" and the second
                            // finds nothing; for "maito:name" only the second replace removes a
                            // prefix.
                            String ToEmail = url.replaceFirst("mailto:", "").trim().replaceFirst("maito:", "").trim();
                            GlobalSettings.Log(ToEmail);


                            try {
                                // The reply arrives through the listener set in initialize, which
                                // opens the share chooser; errors thrown while starting the call
                                // are printed and logged only.
                                seca.LSGenInfoAsync(Lang, ToEmail, GlobalSettings.get_uw(), GlobalSettings.get_pw());
                            } catch (Exception e) {
                                e.printStackTrace();
                                GlobalSettings.Log(e);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {
                            // Other links go to whatever app handles ACTION_VIEW; if none does,
                            // the exception is only printed.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // Returning true stops the WebView from navigating itself, for mail and other
                    // links alike.
                    return true;
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
