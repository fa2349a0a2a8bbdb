// Stand-in for a location settings request (Google Play services is not on this host).
package d.c.b.a.i;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class b_2 {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public b_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
