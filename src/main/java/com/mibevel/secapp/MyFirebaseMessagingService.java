/*
 * Turns incoming push messages that carry a data payload into local notifications through
 * GlobalSettings. The "type" field picks the kind: "bill", "only", or a plain notification for
 * anything else. Messages without a data payload are only logged.
 */
package com.mibevel.secapp;

import com.mibevel.secapp.utils.GlobalSettings;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        GlobalSettings.Log("From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            GlobalSettings.Log("Message data payload: " + remoteMessage.getData());

            Map<String, String> data = remoteMessage.getData();
            if (data != null) {
                // String.valueOf turns a missing type into the text "null". That falls into the
                // default branch instead of making the switch throw on a null string.
                String msgType = String.valueOf(data.get("type"));
                switch (msgType) {
                    case "bill":
                        // The bill case expects "an", "lang" and "id" to be present, because each
                        // of them is dereferenced with toString.
                        GlobalSettings.sendNotificationBill(data.get("message"),
                                data.get("an").toString(),
                                data.get("lang").toString(),
                                data.get("id").toString(),
                                this);
                        break;
                        
                    case "only":
                        GlobalSettings.sendNotificationOnly(data.get("message"), this);
                        break;

                    // Any other type, including a missing one, shows a plain notification with the
                    // message text.
                    default:
                        GlobalSettings.sendNotification(data.get("message"), this);

                }

            }
        }

    }


}
