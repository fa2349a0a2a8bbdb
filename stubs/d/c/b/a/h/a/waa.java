// Stand-in for the Google Mobile Ads native ad loader builder (minified name kept: the project
// only calls it by this name). It keeps what the screen registers for AdLoader to use.
package d.c.b.a.h.a;

import android.content.Context;
import android.os.RemoteException;

public final class waa {

    public final Context context;
    public final String adUnitId;
    public ac nativeAdListener;
    public Ma options;
    public SZ adListener;

    public waa(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(ac nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener;
    }

    public void a(Ma options) throws RemoteException {
        this.options = options;
    }

    public void b(SZ adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Builds the loader; the stand-in's builder is itself what the loader reads. */
    public waa ca() throws RemoteException {
        return this;
    }
}
