// Stand-in for the maps camera update factory (Google Play services is not on this host): holds the
// factory delegate that MapsInitializer sets and the app's map-ready code reads.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

public final class CameraUpdateFactory {

    /** Set by MapsInitializer.initialize. */
    public static ICameraUpdateFactoryDelegate delegate;

    private CameraUpdateFactory() {
    }
}
