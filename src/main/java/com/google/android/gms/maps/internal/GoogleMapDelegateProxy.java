package com.google.android.gms.maps.internal;

import android.os.IBinder;
import com.google.android.gms.internal.maps.BaseProxy;

/**
 * Wraps a remote IGoogleMapDelegate binder when no local IGoogleMapDelegate is found.
 */
public final class GoogleMapDelegateProxy extends BaseProxy implements IGoogleMapDelegate {

    public GoogleMapDelegateProxy(IBinder iBinder) {
        // This is the same descriptor string that OnMapReadyCallbackStub passes to
        // queryLocalInterface for this interface.
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

}
