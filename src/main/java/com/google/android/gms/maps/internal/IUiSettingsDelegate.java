package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Implemented by UiSettingsDelegateProxy; declares no methods itself.
 */
public interface IUiSettingsDelegate extends IInterface {
}
