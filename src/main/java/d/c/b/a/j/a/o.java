package d.c.b.a.j.a;

import android.os.IBinder;

/**
 * Wraps a remote IMapViewDelegate binder when no local c_2 is found.
 */
public final class o extends d.c.b.a.h.g.a_2 implements c_2 {

    public o(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

}
