/*
 * Shows a server-supplied HTML list inside a WebView. onCreate reads CatID from stored settings,
 * picks the action bar title from it and calls LoadNew. LoadNew requests CSTawasulListAsync, and a
 * successful reply is stored in clist and rendered by ShowData into a language-specific asset
 * template. Taps on links inside the page are intercepted: mail links are treated as ticket ids
 * whose image is downloaded and shown in a dialog, and every other link opens through an external
 * ACTION_VIEW intent.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cList;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GetURLImage;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

public class ComplaintsCSTawasulList extends Activity {

    /**
     * Holds the latest service reply; it is set to null after a server message, and ShowData
     * treats null as an error.
     */
    cList clist;
    Context context;
    /**
     * Set in onCreate before LoadNew runs, because LoadNew sends it as a string.
     */
    Integer CatID;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.complain_cstlist);
        GlobalSettings.SetActivityLanguage(this);
        context =this;




        GlobalData settings = new GlobalData(this);
        CatID = settings.getInt("CatID");
        GlobalSettings.Log(" CatID is "+CatID);
        String title="";
        // The two listed CatID values get the fixed bill title; any other value gets the notice
        // header title.
        if(CatID ==508||CatID==522)
        {
            title = getString(R.string.fixed_bill_tayseer);
            GlobalSettings.Log(" CatID is "+CatID+" "+getString(R.string.fixed_bill_tayseer));
        }
        else {
            title = getString(R.string.mynotice_header);
            GlobalSettings.Log(" CatID is "+CatID+" "+getString(R.string.mynotice_header));

        }
        // The flags are ORed together so that the action bar shows both the back and the sharing
        // buttons.
        GC.SetActivityActionBar(this,title, GC.NB_BACK | GC.NB_SHARING);
        LoadNew();
    }

    private  void LoadNew()
    {
        SECAServiceSoap service = new SECAServiceSoap(this, new IServiceEvents() {
            @Override
            public void onComplete(Object result) {
                clist = (cList)result;
                // A flag of 0 means success and goes on to rendering. Any other value shows the
                // server's English and Arabic texts through MessageCloseMe and drops the reply.
                if(clist.MEESEGE_FLAG==0)
                {
                   ShowData();
                }
                else
                {
                    GlobalSettings.MessageCloseMe(clist.MEESEGE_TEXT_ENGLISH,clist.MEESEGE_TEXT_ARABIC,ComplaintsCSTawasulList.this);
                    clist = null;
                }
            }

            @Override
            public void onError(Throwable error) {
                // Every failure shows the same InternalError string in both language slots.
                GlobalSettings.MessageCloseMe(getString(R.string.InternalError),getString(R.string.InternalError), ComplaintsCSTawasulList.this);
            }
        });
        GlobalData settings = new GlobalData(this);
        // The arguments are the current language, the stored Mobile value, CatID as text, and the
        // get_uw and get_pw values, in that order.
        service.CSTawasulListAsync(GlobalSettings.getLan(), settings.getString("Mobile"),CatID.toString(),GlobalSettings.get_uw(),GlobalSettings.get_pw());
    }

    @Override
    protected  void onPause()
    {
        super.onPause();
        System.gc();
    }

    private void ShowData()
    {

        if(clist !=null)
        {
            String html ="";
            WebView webView =  (WebView) findViewById(R.id.infoWebView);
            webView. getSettings().setJavaScriptEnabled(true);
            // Only English selects index_en.html; every other language falls back to
            // index_ar.html.
            if(GlobalSettings.Language==GlobalSettings.SECLanguages.English)
            {
                html = GlobalSettings.ReadFileFromAssets("index_en.html",this);
            }
            else
            {
                html = GlobalSettings.ReadFileFromAssets("index_ar.html",this);
            }
            // String.replace substitutes every #MESSAGE# placeholder in the template with the
            // server's HTMLString.
            html = html.replace("#MESSAGE#",clist.HTMLString);
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            webView.setWebViewClient(new WebViewClient() {
                // Always returns true, so the WebView itself never navigates; each tap is handled
                // by the code below.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    GlobalSettings.Log(url);
                    // mail links carry a ticket id whose image is shown in a dialog
                    if (url.startsWith("mailto:")||url.startsWith("maito:")) {
                        try {
                            // Both prefixes are stripped and the rest is trimmed, so "mailto:
                            // 4512" becomes "4512", which then serves as the ticket id.
                            url =url.replaceFirst("mailto:","").trim();
                            url = url.replaceFirst("maito:","").trim();
                            GlobalSettings.Log(url);

                            try {
                                GetURLImage getURLImage = new GetURLImage(context, new GetURLImage.AsyncResponse() {
                                    @Override
                                    public void onCompleted(Bitmap result) {
                                        GlobalSettings.Log("Loading img");
                                        if(result != null)
                                        {

                                            final Dialog imgDia = GlobalSettings.GetDialogBox(context, R.layout.complaintsimage);
                                            ImageView im = (ImageView) imgDia.findViewById(R.id.imageviwe);
                                            im.setImageBitmap(result);
                                            im.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    imgDia.dismiss();

                                                }
                                            });
                                            imgDia.show();
                                        }
                                        else
                                            GlobalSettings.Message(context.getString(R.string.MyNotice_Adp_Message6),context);
                                    }
                                });

                                // The stripped ticket id is sent as the tid query value for the
                                // image request.
                                getURLImage.execute("https://images.example/ImagePage.aspx?tid="+url);
                            } catch (Exception e) {
                                e.printStackTrace();
                                GlobalSettings.Log(e);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else {
                        // Any non-mail link, such as an http one, is handed to whatever app
                        // handles ACTION_VIEW. NEW_TASK lets it open in its own task.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;
                }

            });
        }
        else
            GlobalSettings.ShowErrorMessage(this);

    }

    public void NB_OpenShare(View view)
    {
       // Passes the WebView and the ViewBill string to Sharer.ShareView.
       Sharer.ShareView(findViewById(R.id.infoWebView), this,getResources().getString(R.string.ViewBill));
    }
    public void NB_OpenLang(View view)
    {
        GlobalSettings.NB_ChangeLanguage(this);

        // Calling onCreate again after the language change rebuilds the layout, title and data in
        // the new language.
        onCreate(null);
    }
}
