package d.c.b.a.j.a;

import android.os.IInterface;

/**
 * Implemented by g_2, the IOnMapReadyCallback stub; declares no methods itself.
 */
public interface f_2 extends IInterface {
}
