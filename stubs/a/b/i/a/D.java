// Stand-in for the static helpers of Google Play services that the project calls by this minified
// name: Mobile Ads start-up, the null check, the SDK's error log, and the maps' camera factory.
package a.b.i.a;

import android.content.Context;
import android.util.Log;

public final class D {

    private static final String TAG = "Ads";

    /** The app id Mobile Ads was started with. */
    public static String appId;

    /** The maps' camera-update-factory delegate, set by MapsInitializer.initialize. */
    public static d.c.b.a.j.a.a_2 r;

    private D() {}

    /** Starts Mobile Ads for the app. */
    public static void a(Context context, String applicationId) {
        appId = applicationId;
    }

    /** Throws when reference is null, with the message given. */
    public static void a(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
