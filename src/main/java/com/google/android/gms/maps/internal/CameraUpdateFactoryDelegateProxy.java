/*
 * Binder proxy for a remote ICameraUpdateFactoryDelegate that adds no methods, so callers send
 * transactions through the BaseProxy helpers directly.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import com.google.android.gms.internal.maps.BaseProxy;

public final class CameraUpdateFactoryDelegateProxy extends BaseProxy implements ICameraUpdateFactoryDelegate {

    public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

}
