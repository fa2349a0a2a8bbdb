// Stand-in for a map camera update (Google Play services is not on this host): the wrapped value is
// what the camera factory binder made (a LatLng target or a Float zoom level).
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdate {
    public final IObjectWrapper wrapper;

    public CameraUpdate(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
