// Stand-in for the map-ready binder that MapView.getMapAsync makes (Google Play services is not on
// this host). The app's own OnMapReadyCallbackStub does the work on transaction 1 and reads the
// callback from it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.OnMapReadyCallbackStub;

public final class OnMapReadyCallbackBinder extends OnMapReadyCallbackStub {
    public final OnMapReadyCallback callback;

    public OnMapReadyCallbackBinder(OnMapReadyCallback callback) {
        this.callback = callback;
    }
}
