// Stand-in for the map view (Google Play services is not on this host): a plain tinted area. Map
// readiness reaches the app through its own map-ready binder code (OnMapReadyCallbackStub) as the
// real service does it: transaction 1 carrying the map delegate.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
    }

    // The owner's lifecycle, forwarded; this stand-in holds nothing to start, pause or release.
    public void onCreate(android.os.Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Like the real service, the map is handed over later on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnMapReadyCallbackBinder ready = new OnMapReadyCallbackBinder(callback);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                    data.writeStrongBinder(new MapDelegate());
                    ready.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            }
        });
    }

    /** The map delegate, local to this process, so OnMapReadyCallbackStub uses it without a proxy. */
    static final class MapDelegate extends Binder implements IGoogleMapDelegate {
        MapDelegate() {
            attachInterface(this, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
