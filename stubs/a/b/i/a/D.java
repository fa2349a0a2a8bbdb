// Stand-in for the static helpers of Google Play services that the project calls by this minified
// name: the Mobile Ads SDK's error log, and the maps' camera factory.
package a.b.i.a;

import android.util.Log;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

public final class D {

    private static final String TAG = "Ads";

    /** The maps' camera-update-factory delegate, set by MapsInitializer.initialize. */
    public static ICameraUpdateFactoryDelegate r;

    private D() {}

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
