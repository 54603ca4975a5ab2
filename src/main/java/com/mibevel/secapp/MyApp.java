package com.mibevel.secapp;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the one analytics Tracker the screens report to.
 */
public class MyApp extends Application {

    private static Tracker sTracker;

    public static synchronized Tracker tracker() {
        if (sTracker == null) {
            sTracker = new Tracker();
        }
        return sTracker;
    }
}
