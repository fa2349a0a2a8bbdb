// Stand-in for a location request (Google Play services is not on this host): priority, interval
// and fastest interval, under the field names the app's inlined setters use.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /** Priority; 102 is balanced power. */
    public int priority = 102;
    /** Interval in ms. */
    public long interval = 60 * 60 * 1000;
    /** Fastest interval in ms. */
    public long fastestInterval = interval / 6;
    /** Whether the fastest interval was set explicitly. */
    public boolean explicitFastestInterval;

    /** Checks an interval before it is stored. */
    public static void checkInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
