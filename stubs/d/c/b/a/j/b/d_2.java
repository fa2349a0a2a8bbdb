package d.c.b.a.j.b;

import android.os.RemoteException;

/**
 * Stand-in for the maps runtime remote exception (Google Play services is not on this host).
 */
public final class d_2 extends RuntimeException {

    public d_2(RemoteException cause) {
        super(cause);
    }
}
