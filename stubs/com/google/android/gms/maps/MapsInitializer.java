// Stand-in for Google Maps' com.google.android.gms.maps.MapsInitializer (the served Maps release is built
// on AndroidX and needs Google Play services, see GoogleMap). The stand-in map needs no set-up, so there
// is nothing to initialise.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
