package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Implemented by OnMapReadyCallbackStub; declares no methods itself.
 */
public interface IOnMapReadyCallback extends IInterface {
}
