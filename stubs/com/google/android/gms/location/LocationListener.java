// Stand-in for Google Play services location (LocationListener), which no reachable registry
// serves: the callback for a new device position.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
