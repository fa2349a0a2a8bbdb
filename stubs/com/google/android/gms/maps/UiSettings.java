// Stand-in for the map's UI settings (Google Play services is not on this host): keeps the flags.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean compassEnabled;
    public boolean myLocationButtonEnabled;
    public boolean zoomControlsEnabled;
    public boolean zoomGesturesEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
