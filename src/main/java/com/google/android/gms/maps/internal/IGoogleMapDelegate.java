package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Local IGoogleMapDelegate binders must implement this; any other binder is wrapped in GoogleMapDelegateProxy.
 */
public interface IGoogleMapDelegate extends IInterface {
}
