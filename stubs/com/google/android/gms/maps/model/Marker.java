// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (the served Maps release is built on
// AndroidX and needs Google Play services, see GoogleMap): a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
