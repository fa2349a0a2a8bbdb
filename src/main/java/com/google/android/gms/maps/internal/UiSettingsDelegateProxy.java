/*
 * Binder proxy for a remote IUiSettingsDelegate; it declares no methods and only passes the binder
 * and interface name to BaseProxy.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import com.google.android.gms.internal.maps.BaseProxy;

public final class UiSettingsDelegateProxy extends BaseProxy implements IUiSettingsDelegate {

    public UiSettingsDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

}
