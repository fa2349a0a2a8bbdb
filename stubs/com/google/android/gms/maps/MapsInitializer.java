// Stand-in for the maps initializer (Google Play services is not on this host): sets the camera
// update factory delegate that the app's map-ready code (OnMapReadyCallbackStub) reads from
// CameraUpdateFactory, a local binder behind the app's own factory proxy
// (CameraUpdateFactoryDelegateProxy).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.BaseStub;
import com.google.android.gms.internal.maps.Codecs;
import com.google.android.gms.maps.internal.CameraUpdateFactoryDelegateProxy;
import com.google.android.gms.maps.model.LatLng;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (CameraUpdateFactory.delegate == null) {
            CameraUpdateFactory.delegate = new CameraUpdateFactoryDelegateProxy(new CameraUpdateFactoryBinder());
        }
        return 0;
    }

    /** Answers the factory calls the app makes: 4 zoom to a level, 8 move to a point. */
    static final class CameraUpdateFactoryBinder extends BaseStub {
        CameraUpdateFactoryBinder() {
            super("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            Object value;
            if (code == 4) {
                value = data.readFloat();
            } else if (code == 8) {
                value = Codecs.createParcelable(data, LatLng.CREATOR);
            } else {
                return false;
            }
            reply.writeNoException();
            reply.writeStrongBinder(new ObjectWrapper(value).asBinder());
            return true;
        }
    }
}
