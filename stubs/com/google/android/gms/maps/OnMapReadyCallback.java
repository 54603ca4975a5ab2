// Stand-in for Google Maps Android API (OnMapReadyCallback), which no reachable registry serves:
// receives the map a map fragment hands out.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
