// Stand-in for Google Drive API (Drive), which no reachable registry serves:
// only the two tokens the app passes to GoogleApiClient.Builder.
package com.google.android.gms.drive;

public final class Drive {

    public static final Object API = new Object();
    public static final Object SCOPE_FILE = new Object();

    private Drive() {
    }
}
