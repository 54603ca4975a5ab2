/*
 * Logs the messaging token whenever a token callback runs and records in a static flag that one
 * has run. onNewToken is the service callback, while onTokenRefresh does the same work but
 * overrides nothing here.
 */
package com.mibevel.secapp;

import com.mibevel.secapp.utils.GlobalSettings;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingTokens extends FirebaseMessagingService {


    /**
     * Static, so it is shared by all instances in the process. It is set once and never reset in
     * this class.
     */
    private static boolean bAlreadyCalled;
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Reads the token through FirebaseInstanceId rather than using the token parameter.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

         GlobalSettings.Log("Refreshed token: " + refreshedToken);

        if (!bAlreadyCalled) {
             bAlreadyCalled = true;
        }
    }

    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        GlobalSettings.Log("Refreshed token: " + refreshedToken);

        if (!bAlreadyCalled) {
            bAlreadyCalled = true;
        }
    }


}
