// Stand-in for Google Maps Android API (BitmapDescriptorFactory), which no reachable registry
// serves: wraps a drawable resource id as a marker icon.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
