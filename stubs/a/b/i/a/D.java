// Stand-in for the Mobile Ads SDK's error log, which the app's inlined SDK code calls by this
// minified name.
package a.b.i.a;

import android.util.Log;

public final class D {

    private static final String TAG = "Ads";

    private D() {}

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
