package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Implemented by CreatorProxy; declares no methods itself.
 */
public interface ICreator extends IInterface {
}
