package d.c.b.a.j.a;

import android.os.IBinder;

/**
 * Wraps a remote IGoogleMapDelegate binder when no local b_2 is found.
 */
public final class n extends d.c.b.a.h.g.a_2 implements b_2 {

    public n(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

}
