package d.c.b.a.j.a;

import android.os.IBinder;

/**
 * Remote proxy bound to the ICameraUpdateFactoryDelegate descriptor; adds no calls beyond its
 * base.
 */
public final class h_2 extends d.c.b.a.h.g.a_2 implements a_2 {

    public h_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

}
