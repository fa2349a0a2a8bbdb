package d.c.b.a.j.a;

import android.os.IInterface;

/**
 * Implemented by m, the ICreator proxy; declares no methods itself.
 */
public interface l extends IInterface {
}
