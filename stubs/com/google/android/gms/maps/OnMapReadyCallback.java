// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (the served Maps release is
// built on AndroidX and needs Google Play services, see GoogleMap).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
