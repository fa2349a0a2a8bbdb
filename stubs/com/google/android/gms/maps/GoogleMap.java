// Stand-in for the Google map (Google Play services is not on this host): it draws nothing and
// records the markers added and where the camera was moved, so a run can read them.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public final IGoogleMapDelegate delegate;
    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    private final UiSettings uiSettings = new UiSettings();

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = delegate;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Moves the camera at once. */
    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Animates the camera; with nothing drawn it lands at once. */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    private void apply(CameraUpdate update) {
        Object value = ((ObjectWrapper) update.wrapper).value;
        if (value instanceof LatLng) {
            cameraTarget = (LatLng) value;
        } else if (value instanceof Float) {
            cameraZoom = (Float) value;
        }
    }
}
