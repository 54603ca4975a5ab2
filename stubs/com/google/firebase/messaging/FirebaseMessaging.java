// Stand-in for Firebase Cloud Messaging (FirebaseMessaging), which no reachable registry serves:
// a topic subscription is only remembered, in the application's SharedPreferences
// ("firebase_messaging", string set "topics").
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("no application is running");
        }
        SharedPreferences prefs = app.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        // Copy: the set SharedPreferences returns must not be changed in place.
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<String>()));
        topics.add(topic);
        prefs.edit().putStringSet("topics", topics).commit();
        return new Task<Void>(true);
    }
}
