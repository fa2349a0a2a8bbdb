// Stand-in for a location request (Google Play services is not on this host): priority, interval
// and fastest interval, under the field names the app sets.
package com.google.android.gms.location;

public final class LocationRequest {
    /** Priority; 102 is balanced power. */
    public int a_5 = 102;
    /** Interval in ms. */
    public long b = 60 * 60 * 1000;
    /** Fastest interval in ms. */
    public long c = b / 6;
    /** Whether the fastest interval was set explicitly. */
    public boolean d_4;

    /** Checks an interval before it is stored. */
    public static void a(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
