// Stand-in for Firebase Cloud Messaging (RemoteMessage), which no reachable registry serves:
// a push message's sender and data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    /** The push host's part: tests build the message they deliver. */
    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
