package d.c.b.a.j.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Proxy for ICreator; each call sends a transaction code and turns the returned binder into a
 * delegate.
 */
public final class m extends d.c.b.a.h.g.a_2 implements l {

    public m(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICreator");
    }


    /**
     * Transaction 4 returns the camera update factory; a null binder yields null, not an
     * exception.
     */
    public final a_2 a() throws RemoteException {

        Parcel parcel = a(4, Ha());
        IBinder iBinder = parcel.readStrongBinder();
        a_2 cameraUpdateFactoryDelegate;
        if (iBinder == null) {
            cameraUpdateFactoryDelegate = null;
        } else {
            // A same-process binder is used directly; only a remote one needs the h_2 proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof a_2) {
                cameraUpdateFactoryDelegate = (a_2) queryLocalInterface;
            } else {
                h_2 cameraUpdateFactoryDelegateProxy = new h_2(iBinder);
                cameraUpdateFactoryDelegate = cameraUpdateFactoryDelegateProxy;
            }
        }
        // Recycled only after the binder has been read from it.
        parcel.recycle();
        return cameraUpdateFactoryDelegate;
    }


    /**
     * Transaction 3 writes the wrapper first and then the options, and returns the map view
     * delegate or null.
     */
    public final c_2 a(d.c.b.a.f.b_2 wrapper, GoogleMapOptions googleMapOptions) throws RemoteException {
        Parcel request = Ha();
        d.c.b.a.h.g.c_2.a(request, wrapper);
        d.c.b.a.h.g.c_2.a(request, googleMapOptions);
        Parcel response = a(3, request);
        IBinder iBinder = response.readStrongBinder();
        c_2 mapViewDelegate;
        if (iBinder == null) {
            mapViewDelegate = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
            if (queryLocalInterface instanceof c_2) {
                mapViewDelegate = (c_2) queryLocalInterface;
            } else {
                o mapViewDelegateProxy = new o(iBinder);
                mapViewDelegate = mapViewDelegateProxy;
            }
        }
        response.recycle();
        return mapViewDelegate;
    }

}
