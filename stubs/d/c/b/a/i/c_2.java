// Stand-in for a location settings result (Google Play services is not on this host).
package d.c.b.a.i;

import com.google.android.gms.common.api.Status;

public final class c_2 implements d.c.b.a.e.a.h_2 {
    private final Status status;
    private final boolean gpsUsable;

    public c_2(Status status, boolean gpsUsable) {
        this.status = status;
        this.gpsUsable = gpsUsable;
    }

    public Status a() {
        return status;
    }

    /** Whether GPS can be used now. */
    public boolean b() {
        return gpsUsable;
    }
}
