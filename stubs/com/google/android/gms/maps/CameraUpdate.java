// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (the served Maps release is built on
// AndroidX and needs Google Play services, see GoogleMap): a move of the camera, made by
// CameraUpdateFactory and applied by GoogleMap.moveCamera / animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;
    private final CameraPosition position;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.position = null;
    }

    CameraUpdate(CameraPosition position) {
        this.target = null;
        this.zoom = null;
        this.position = position;
    }

    /** The camera after this move; zoom, tilt and bearing stay unless the move sets them. */
    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(target, zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
    }
}
