// Stand-in for Firebase Cloud Messaging (FirebaseMessagingService), which no reachable registry
// serves: a plain Service whose callbacks do nothing until the app overrides them; whoever plays
// the push host creates the service and calls onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
