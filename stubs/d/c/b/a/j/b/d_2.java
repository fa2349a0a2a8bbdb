// Stand-in for the maps runtime remote exception (Google Play services is not on this host).
package d.c.b.a.j.b;

import android.os.RemoteException;

public final class d_2 extends RuntimeException {

    public d_2(RemoteException cause) {
        super(cause);
    }
}
