package d.c.b.a.j.a;

import android.os.IInterface;

/**
 * Implemented by i_2, the IUiSettingsDelegate proxy; declares no methods itself.
 */
public interface d_2 extends IInterface {
}
