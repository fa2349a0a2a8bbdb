package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Local IMapViewDelegate binders in CreatorProxy must implement this; others are wrapped in MapViewDelegateProxy.
 */
public interface IMapViewDelegate extends IInterface {
}
