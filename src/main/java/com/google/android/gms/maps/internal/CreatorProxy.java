/*
 * Client side of the maps ICreator binder interface. Each method writes the interface token and
 * any arguments into a request parcel, sends it as a numbered transaction, and turns the binder in
 * the reply into a typed delegate. A reply binder from the same process comes back as the local
 * object, any other binder is wrapped in the matching proxy class, and a null binder gives null.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.BaseProxy;
import com.google.android.gms.internal.maps.Codecs;

public final class CreatorProxy extends BaseProxy implements ICreator {

    public CreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICreator");
    }


    public final ICameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException {

        // Transaction 4 carries only the interface token and no arguments.
        Parcel parcel = transactAndReadException(4, obtainAndWriteInterfaceToken());
        IBinder iBinder = parcel.readStrongBinder();
        ICameraUpdateFactoryDelegate cameraUpdateFactoryDelegate;
        if (iBinder == null) {
            cameraUpdateFactoryDelegate = null;
        } else {
            // A same-process binder is used directly; only a remote one needs the CameraUpdateFactoryDelegateProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof ICameraUpdateFactoryDelegate) {
                cameraUpdateFactoryDelegate = (ICameraUpdateFactoryDelegate) queryLocalInterface;
            } else {
                cameraUpdateFactoryDelegate = new CameraUpdateFactoryDelegateProxy(iBinder);
            }
        }
        // The reply parcel is recycled only after its binder has been read, because a recycled
        // parcel must not be read again.
        parcel.recycle();
        return cameraUpdateFactoryDelegate;
    }


    public final IMapViewDelegate newMapViewDelegate(IObjectWrapper wrapper, GoogleMapOptions googleMapOptions) throws RemoteException {
        Parcel request = obtainAndWriteInterfaceToken();
        // A Parcel is read back in the order it was written, so the wrapper must come before the
        // map options.
        Codecs.writeStrongInterface(request, wrapper);
        Codecs.writeParcelable(request, googleMapOptions);
        // Transaction 3 is sent with the filled request, and the reply is read the same way as in
        // newCameraUpdateFactoryDelegate.
        Parcel response = transactAndReadException(3, request);
        IBinder iBinder = response.readStrongBinder();
        IMapViewDelegate mapViewDelegate;
        if (iBinder == null) {
            mapViewDelegate = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
            if (queryLocalInterface instanceof IMapViewDelegate) {
                mapViewDelegate = (IMapViewDelegate) queryLocalInterface;
            } else {
                mapViewDelegate = new MapViewDelegateProxy(iBinder);
            }
        }
        // This is recycled only after the binder has been read.
        response.recycle();
        return mapViewDelegate;
    }

}
