/*
 * Lets the user email the bill chosen earlier to an address. On creation it builds the screen,
 * fills the address field from the cached "EMAIL" value and may show the guided help once.
 * Pressing send validates the address, writes it back to the cache, then calls the SOAP service
 * asynchronously with the account and invoice numbers from the launching intent's extras. The
 * service callback reports the outcome as a message.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mibevel.secapp.seca.E_BILLClass;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.CacheHandler;
import com.mibevel.secapp.utils.FirstLaunchHelp;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Validator;

public class BillSendByEmailActivity extends Activity implements View.OnClickListener {

    /**
     * Kept so the anonymous service callback can pass the activity itself to the message helpers.
     */
    private BillSendByEmailActivity me = this;
    Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        initialize();
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initialize() {
        setContentView(R.layout.sendbyemailactivitylayout);
        GC.SetActivityActionBar(this, getString(R.string.SendByEmail), GC.NB_BACK);
        findViewById(R.id.sendByEmailbutton).setOnClickListener(this);
        // Prefills the address from the cache written by an earlier send, so a repeat user need
        // not type it again.
        CacheHandler cacheHandler = new CacheHandler(this);
        if (cacheHandler.isCacheItemExist("EMAIL")) {
            ((EditText) findViewById(R.id.emailEditText)).setText(cacheHandler.getCacheItemValue("EMAIL"));
        }

        findViewById(R.id.infoButton).setVisibility(View.VISIBLE);
        findViewById(R.id.infoButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showhelp();
            }
        });

        // Help starts automatically only when the settings report a first launch; the info button
        // shows it on demand.
        if (GlobalSettings.sharedInstance(this).showHelpFirstTime(this))
            showhelp();
    }


    public void NB_OpenInfo(View view) {
        showhelp();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.sendByEmailbutton:

                // Nothing is cached or sent unless the address passes validation.
                if (!validateModel())
                    return;


                CacheHandler cacheHandler = new CacheHandler(this);
                final String email = ((EditText) findViewById(R.id.emailEditText)).getText().toString();
                // Updates the key when it is already cached and adds it otherwise, so the latest
                // valid address replaces any earlier one.
                if (cacheHandler.isCacheItemExist("EMAIL"))
                    cacheHandler.updateCacheItem("EMAIL", email);
                else
                    cacheHandler.addCacheItem("EMAIL", email);

                SECAServiceSoap serviceSoap = new SECAServiceSoap(this, new IServiceEvents() {
                    @Override
                    public void onComplete(Object data) {

                        if (data instanceof E_BILLClass) {
                            E_BILLClass eBill = (E_BILLClass) data;
                            // A flag of 0 goes to MessageFinish and any other value to Message,
                            // both with the English and Arabic texts; a reply that is not an
                            // E_BILLClass shows the internal error string instead.
                            if (eBill.MEESEGE_FLAG == 0)
                                GlobalSettings.MessageFinish(eBill.MEESEGE_TEXT_ENGLISH, eBill.MEESEGE_TEXT_ARABIC, me);
                            else
                                GlobalSettings.Message(eBill.MEESEGE_TEXT_ENGLISH, eBill.MEESEGE_TEXT_ARABIC, me);
                        } else
                            GlobalSettings.Message(getString(R.string.InternalError), me);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        GlobalSettings.Toaster(throwable.getMessage(), me);
                    }
                });
                // The launching intent must carry ACCOUNT_NUMBER and INVOICE_NUMBER extras, since
                // they are read here without a presence check.
                serviceSoap.BSSendEBillByMailAsync(getIntent().getExtras().getString("ACCOUNT_NUMBER"), email, getIntent().getExtras().getString("INVOICE_NUMBER"), GlobalSettings.get_uw(), GlobalSettings.get_pw());
                break;

        }
    }

    private void showhelp() {

        // The arrays pair up: one title, then two help texts shown against the email field and the
        // send button, in that order.
        FirstLaunchHelp.ShowHelp(this,
                new Integer[]{R.string.SendByEmail},
                new Integer[]{R.string.helpebr1, R.string.helpebr2},
                new Integer[]{R.id.emailEditText, R.id.sendByEmailbutton}).start();
    }

    private boolean validateModel() {
        EditText editText = (EditText) findViewById(R.id.emailEditText);
        String email = editText.getText().toString();
        // Empty input fails first; otherwise Validator.containsEmail decides, and a failure shows
        // the invalid-mail message and returns false.
        if (email.isEmpty() || !Validator.containsEmail(email)) {
            GlobalSettings.Message(getString(R.string.InvalidMail), this);
            return false;
        }
        return true;
    }

    public void OpenPDF(View view) {
        // Takes the consumer and invoice numbers from the shared bill in GlobalSettings rather
        // than from this activity's extras.
        GlobalSettings.GetDocument(this,GlobalSettings.BillData.CONSUMR_NO,GlobalSettings.BillData.INVOICE_NO);

    }
}
