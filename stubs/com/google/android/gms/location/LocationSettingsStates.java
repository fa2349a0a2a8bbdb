// Stand-in for the location settings states (Google Play services is not on this host).
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsUsable;

    public LocationSettingsStates(boolean gpsUsable) {
        this.gpsUsable = gpsUsable;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }
}
