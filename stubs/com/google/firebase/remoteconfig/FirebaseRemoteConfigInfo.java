// Stand-in for Firebase Remote Config (FirebaseRemoteConfigInfo), which no reachable registry
// serves: gives back the settings last handed to FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}
