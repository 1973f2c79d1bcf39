// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap. The served Maps release
// (play-services-maps 17+) is built on AndroidX, so its SupportMapFragment is no support-library Fragment,
// and it needs Google Play services at run time. No map is drawn here: the map keeps its markers and its
// camera, and the view that owns it (SupportMapFragment or MapView) shows them as text.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private Runnable onChange;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        changed();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        changed();
    }

    /** Moves the camera at once: there is no drawing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void setCamera(CameraPosition position) {
        cameraPosition = position;
        changed();
    }

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
        changed();
    }

    /** One line per marker ("title (lat, lng)"), then the camera. */
    String describe() {
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            text.append(marker.getTitle()).append(' ').append(format(marker.getPosition())).append('\n');
        }
        text.append("Camera ").append(format(cameraPosition.target))
                .append(String.format(Locale.US, " zoom %.1f", cameraPosition.zoom));
        return text.toString();
    }

    private static String format(LatLng point) {
        return point == null ? "(no position)"
                : String.format(Locale.US, "(%.6f, %.6f)", point.latitude, point.longitude);
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
