package com.google.android.gms.maps.internal;

import android.os.IBinder;
import com.google.android.gms.internal.maps.BaseProxy;

/**
 * Wraps a remote IMapViewDelegate binder when no local IMapViewDelegate is found.
 */
public final class MapViewDelegateProxy extends BaseProxy implements IMapViewDelegate {

    public MapViewDelegateProxy(IBinder iBinder) {
        // This is the same descriptor string that CreatorProxy passes to queryLocalInterface for
        // this interface.
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

}
