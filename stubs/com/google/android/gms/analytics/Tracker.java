// Stand-in for Google Analytics (Tracker), which no reachable registry serves:
// there is no analytics server here, so a hit is dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    /** For the app's Application class, which makes the shared tracker. */
    public Tracker() {
    }

    public void send(Map<String, String> hit) {
    }
}
