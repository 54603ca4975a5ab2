/*
 * Lists the user's saved accounts from MyAccountsHandler and lets the user share them or open one
 * in BillServiceActivity. onCreate sets the language and builds the layout, the share button and
 * the handler once. onResume reloads the list each time the screen comes back to the front, so
 * accounts changed elsewhere show up. With no accounts it forwards to BillServiceActivity and
 * closes itself instead of showing an empty list. Tapping a row passes that row view's tag to the
 * bill screen as the account number, together with a direct-inquire flag.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mibevel.secapp.dbAdapters.ActualARListAdapter;
import com.mibevel.secapp.mynumbers.MyAccountsHandler;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

import java.util.ArrayList;

public class MyAccountsActivity extends Activity {

    private String accountTobeRemoved;
    /**
     * Reference to this activity that the anonymous item listener uses to reach inquire.
     */
    private final MyAccountsActivity me = this;
    /**
     * Created in initialize. onResume depends on it being set, which holds because onCreate always
     * runs before onResume.
     */
    private MyAccountsHandler myAccountsHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        initialize();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShowMyAccountsList();
    }

    private void initialize() {
        setContentView(R.layout.my_accounts_activity_layout);
        GC.SetActivityActionBar(this, getString(R.string.Accounts), GC.NB_BACK);
        myAccountsHandler = new MyAccountsHandler(this);

        findViewById(R.id.shareButton).setVisibility(View.VISIBLE);
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built when the button is clicked, not when the screen is created, so the shared
                // text lists the accounts stored at that moment.
                ArrayList<String> shareData = new ArrayList<>();
                ArrayList<NumberDao> numberDaoList = myAccountsHandler.getMyAccounts();
                for (NumberDao numberDao : numberDaoList) {
                    shareData.add(numberDao.getRequestNumber() + " " + numberDao.getRequestDescription());
                }

                // Adds one blank separator entry between the account lines and the invite text.
                shareData.add("\n\r");

                shareData.add(getResources().getString(R.string.TellaFriendLink));


                // ArrayList.toString gives "[a, b, c]", and stripping the brackets and commas
                // leaves space-joined entries. For example ["123 Home", "\n\r", link] becomes "123
                // Home \n\r link". Commas inside descriptions are removed too.
                String contentToBeShared = shareData.toString().replace("[", "")
                        .replace("]", "").replace(",", "");
                Sharer.ShareIt(MyAccountsActivity.this, contentToBeShared, getResources().getString(R.string.Accounts));

            }
        });
    }

    private void ShowMyAccountsList() {

        ArrayList<NumberDao> myAccounts = myAccountsHandler.getMyAccounts();

        // Only true for an empty list, because size is never negative.
        if (myAccounts.size() <= 0) {
            ShowEmptyRow();
        } else {
            refreshMyAccounts(myAccounts);
        }
    }

    private void refreshMyAccounts(ArrayList<NumberDao> myAccounts) {
        ListView listView = (ListView) findViewById(R.id.listViewRecent);
        // A new adapter and click listener are attached on every resume, so the list always
        // reflects the list just loaded.
        ActualARListAdapter myAccountsListAdapter = new ActualARListAdapter(MyAccountsActivity.this,
                R.layout.row_of_accounts, myAccounts,0);

        listView.setAdapter(myAccountsListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Uses the tapped row view's tag, as a string, as the account number, and ignores
                // position and id.
                me.inquire(view.getTag().toString());
            }
        });
    }

    private void inquire(String accountNumer) {
        Intent intent = new Intent(this, BillServiceActivity.class);
        // The extras are keyed by plain strings, so the receiving activity must read the same
        // spellings.
        intent.putExtra("DIRECT_INQUIRE", true);
        intent.putExtra("ACCOUNT_NUMBER", accountNumer);
        startActivity(intent);
    }

    private void ShowEmptyRow() {
        startActivity(new Intent(this, BillServiceActivity.class));
        // Finishing after the start takes this empty screen off the back stack, so Back from the
        // bill screen skips it.
        finish();

    }


}
