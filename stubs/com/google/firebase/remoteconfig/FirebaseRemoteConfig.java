// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), which no reachable registry serves:
// there is no config server here, so every value comes from the in-app defaults XML
// (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>) and fetch() always
// succeeds at once.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo() {
            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                synchronized (FirebaseRemoteConfig.this) {
                    return settings;
                }
            }
        };
    }

    /** Reads the key/value pairs of an XML resource through the application's Resources. */
    public synchronized void setDefaults(int xmlResId) {
        // The app hands over no Context; the running application is the only one to hand.
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("no application is running");
        }
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = app.getResources().getXml(xmlResId);
        try {
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if ("entry".equals(parser.getName())) {
                        key = null;
                        value = null;
                    } else if ("key".equals(parser.getName())) {
                        key = parser.nextText().trim();
                    } else if ("value".equals(parser.getName())) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        read.put(key, value);
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read remote config defaults " + xmlResId, e);
        } finally {
            parser.close();
        }
        values.clear();
        values.putAll(read);
    }

    /** No server to ask: the fetch has already succeeded. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return new Task<Void>(true);
    }

    /** The defaults are the active values, so there is nothing to switch. */
    public boolean activate() {
        return true;
    }

    public synchronized boolean getBoolean(String key) {
        String v = values.get(key);
        if (v == null) {
            return false;
        }
        v = v.trim();
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    public synchronized String getString(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    public synchronized long getLong(String key) {
        String v = values.get(key);
        if (v == null) {
            return 0L;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
