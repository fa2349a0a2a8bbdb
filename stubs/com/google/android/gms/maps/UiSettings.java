// Stand-in for the map's UI settings (Google Play services is not on this host): keeps the flags.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean compassEnabled;
    public boolean myLocationButtonEnabled;
    public boolean zoomControlsEnabled;
    public boolean zoomGesturesEnabled;

    public void a(boolean enabled) {
        compassEnabled = enabled;
    }

    public void b(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void c(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void d(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
