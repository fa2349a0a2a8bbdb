// Stand-in for the maps object wrapper interface (Google Play services is not on this host). Only
// same-process wrappers exist here, so a binder always resolves to its local object.
package d.c.b.a.f;

import android.os.IBinder;
import android.os.IInterface;

public interface b_2 extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class a_2 extends d.c.b.a.h.g.b_2 implements b_2 {

        public a_2() {
            super(DESCRIPTOR);
        }

        public static b_2 a(IBinder binder) {
            return binder == null ? null : (b_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
