// Stand-in for Google Maps Android API (Marker), which no reachable registry serves:
// a marker placed on a GoogleMap, holding the options it was made from; showInfoWindow only
// records that it was asked. getPosition/getTitle/isInfoWindowShown are for tests.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker (another package, hence public). */
    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
