package d.c.b.a.j.a;

import android.os.IInterface;

/**
 * Local IMapViewDelegate binders in m must implement this; others are wrapped in o.
 */
public interface c_2 extends IInterface {
}
