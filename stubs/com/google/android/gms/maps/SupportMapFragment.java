// Stand-in for Google Maps' com.google.android.gms.maps.SupportMapFragment: a support-library Fragment
// (usable from a layout's <fragment android:name=...>) whose view shows its GoogleMap's markers and camera
// as text. The served Maps release's SupportMapFragment extends androidx.fragment.app.Fragment and needs
// Google Play services; see GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        map.setOnChange(() -> text.setText(map.describe()));
        return text;
    }

    @Override
    public void onDestroyView() {
        map.setOnChange(null);
        super.onDestroyView();
    }

    /** Hands the map to the callback on the main thread, through the main looper. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
