package d.c.b.a.j.a;

import android.os.IBinder;

/**
 * Remote proxy bound to the IUiSettingsDelegate descriptor; adds no calls beyond its base.
 */
public final class i_2 extends d.c.b.a.h.g.a_2 implements d_2 {

    public i_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

}
