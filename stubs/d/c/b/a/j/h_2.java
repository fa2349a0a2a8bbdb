// Stand-in for the map-ready binder that MapView.getMapAsync makes (Google Play services is not on
// this host). The app's own g_2 does the work on transaction 1 and reads the callback from a.
package d.c.b.a.j;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class h_2 extends d.c.b.a.j.a.g_2 {
    public final OnMapReadyCallback a;

    public h_2(OnMapReadyCallback callback) {
        this.a = callback;
    }
}
