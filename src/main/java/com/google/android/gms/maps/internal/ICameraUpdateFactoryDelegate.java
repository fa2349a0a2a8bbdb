package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Local binders for ICameraUpdateFactoryDelegate must implement this, or
 * CameraUpdateFactoryDelegateProxy wraps them.
 */
public interface ICameraUpdateFactoryDelegate extends IInterface {
}
