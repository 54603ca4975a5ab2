/*
 * Lists the user's service requests from MyRequestsHandler, shares them, and opens one in
 * ElectricServiceRequestActivity. It works like the accounts screen, but it loads the list in
 * initialize as well as in onResume, so on first start the list is read twice. The myRequestsList
 * field is shared between the list view and the share button. An empty list forwards to
 * ElectricServiceRequestActivity and finishes this screen.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mibevel.secapp.dbAdapters.ActualARListAdapter;
import com.mibevel.secapp.mynumbers.MyRequestsHandler;
import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.Sharer;

import java.util.ArrayList;

public class MyRequestsActivity extends Activity {

    private final MyRequestsActivity me = this;
    /**
     * Replaced by each call to ShowMyRequestsList. The share click reads whatever list was loaded
     * last.
     */
    ArrayList<NumberDao> myRequestsList;
    private String requestTobeRemoved;
    private MyRequestsHandler myRequestsHandler;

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
        ShowMyRequestsList();
    }

    private void ShowMyRequestsList() {
        myRequestsList = myRequestsHandler.getMyRequests();

        if (myRequestsList.size() <= 0) {
            ShowEmptyRow();
        } else {
            refreshMyRequests();
        }
    }

    private void initialize() {
        setContentView(R.layout.my_requests_acitivity_layout);
        GC.SetActivityActionBar(this, getString(R.string.Requests), GC.NB_BACK);
        myRequestsHandler = new MyRequestsHandler(this);

        // Loaded here so that whether the share button appears can depend on the requests present
        // at creation.
        ShowMyRequestsList();


        // The share button is shown and wired only if there were requests when the screen was
        // created. It is not re-evaluated on resume.
        if (myRequestsList.size() > 0) {
            findViewById(R.id.shareButton).setVisibility(View.VISIBLE);
            findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> shareData = new ArrayList<>();
                    for (NumberDao numDao : myRequestsList) {
                        // Each entry carries its own "\n\r", so every request starts a new line,
                        // unlike the accounts screen.
                        shareData.add(numDao.getRequestNumber() + " " + numDao.getRequestDescription() + "\n\r");
                    }
                    shareData.add("\n\r");

                    shareData.add(getResources().getString(R.string.TellaFriendLink));

                    // The bracket and comma stripping turns ["R1 Meter\n\r", "\n\r", link] into
                    // "R1 Meter\n\r \n\r link". Commas inside descriptions are removed as well.
                    String contentToBeShared = shareData.toString().replace("[", "")
                            .replace("]", "").replace(",", "");
                    Sharer.ShareIt(MyRequestsActivity.this, contentToBeShared, getResources().getString(R.string.Requests));

                }
            });
        }
    }

    private void refreshMyRequests() {
        ListView listView = (ListView) findViewById(R.id.listViewRecent);
        ActualARListAdapter myRequestsListAdapter = new ActualARListAdapter(MyRequestsActivity.this,
                R.layout.row_of_accounts, myRequestsList,1);

        listView.setAdapter(myRequestsListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped row view's tag, as a string, becomes the request number.
                me.inquire(view.getTag().toString());
            }
        });
    }

    private void inquire(String requestNumer) {
        Intent intent = new Intent(this, ElectricServiceRequestActivity.class);
        intent.putExtra("DIRECT_INQUIRE", true);
        // Receiving code must read "DIRECT_INQUIRE" and "REQUEST_NUMBER" with these exact
        // spellings.
        intent.putExtra("REQUEST_NUMBER", requestNumer);
        startActivity(intent);
    }

    private void ShowEmptyRow() {
        startActivity(new Intent(this, ElectricServiceRequestActivity.class));
        // Finishing keeps this empty screen off the back stack.
        finish();

    }


}
