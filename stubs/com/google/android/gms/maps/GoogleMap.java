// Stand-in for the Google map (Google Play services is not on this host): it draws nothing and
// records the markers added and where the camera was moved, so a run can read them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import d.c.b.a.f.ObjectWrapper;

public final class GoogleMap {
    public final d.c.b.a.j.a.b_2 delegate;
    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    private final UiSettings uiSettings = new UiSettings();

    public GoogleMap(d.c.b.a.j.a.b_2 delegate) {
        this.delegate = delegate;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Moves the camera at once. */
    public void b(d.c.b.a.j.a_2 update) {
        apply(update);
    }

    /** Animates the camera; with nothing drawn it lands at once. */
    public void a(d.c.b.a.j.a_2 update) {
        apply(update);
    }

    public UiSettings a() {
        return uiSettings;
    }

    private void apply(d.c.b.a.j.a_2 update) {
        Object value = ((ObjectWrapper) update.a).value;
        if (value instanceof LatLng) {
            cameraTarget = (LatLng) value;
        } else if (value instanceof Float) {
            cameraZoom = (Float) value;
        }
    }
}
