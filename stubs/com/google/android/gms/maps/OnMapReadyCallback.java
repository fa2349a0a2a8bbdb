package com.google.android.gms.maps;

/**
 * Stand-in for the maps ready callback (Google Play services is not on this host).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
