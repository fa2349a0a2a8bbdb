// Stand-in for the Play services location settings check (Google Play services is not on this
// host). It answers from the device's GPS provider: 0 when it is on, 6 (resolvable, by the
// location settings screen) when it is off.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    public PendingResult checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Context context = client.context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsOn = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Status status;
        if (gpsOn) {
            status = new Status(0, null);
        } else {
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            status = new Status(6, PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE));
        }
        return new PendingResult(new LocationSettingsResult(status));
    }
}
