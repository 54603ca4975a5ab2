// Stand-in for Google Maps Android API (BitmapDescriptor), which no reachable registry serves:
// names the drawable resource a marker icon would show.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
