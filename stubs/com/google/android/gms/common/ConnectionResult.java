// Stand-in for Google Play services base (ConnectionResult), which no reachable registry serves:
// only a type here; nothing ever fails to connect.
package com.google.android.gms.common;

public class ConnectionResult {
}
