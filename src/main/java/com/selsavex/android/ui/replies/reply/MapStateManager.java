/*
 * Reads a saved map camera position from the private preferences file mapCameraState, returning
 * null when the stored latitude is zero.
 */
package com.selsavex.android.ui.replies.reply;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapStateManager {
    private SharedPreferences mapStatePrefs;

    public MapStateManager(Context context) {
        mapStatePrefs = context.getSharedPreferences("mapCameraState", Context.MODE_PRIVATE);
    }

    public CameraPosition getSavedCameraPosition() {
        // Values are stored as floats, so coordinates have float precision after widening to
        // double, and absent keys read as 0.
        double latitude = mapStatePrefs.getFloat("latitude", 0);
        // A zero latitude means no camera state has been saved yet
        if (latitude == 0) {
            return null;
        }
        double longitude = mapStatePrefs.getFloat("longitude", 0);
        LatLng target = new LatLng(latitude, longitude);

        float zoom = mapStatePrefs.getFloat("zoom", 0);
        float bearing = mapStatePrefs.getFloat("bearing", 0);
        float tilt = mapStatePrefs.getFloat("tilt", 0);

        // CameraPosition takes tilt before bearing, the reverse of the order in which they are
        // read above.
        return new CameraPosition(target, zoom, tilt, bearing);
    }
}
