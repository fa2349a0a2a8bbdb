package d.c.b.a.j.a;

import a.b.i.a.D;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.fragments.LiveMapFragment;
import app.fragments.RouteMapData;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

/**
 * Binder stub for IOnMapReadyCallback that hides the loading views and draws the route once the
 * map exists.
 */
public abstract class g_2 extends d.c.b.a.h.g.b_2 implements f_2 {

    public g_2() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // Only code 1 is handled; false tells the binder layer the transaction is unknown.
        if (code != 1) {
            return false;
        }

        // A null binder gives a null delegate, which is still wrapped and passed on.
        IBinder iBinder = data.readStrongBinder();
        b_2 googleMapDelegate;
        if (iBinder == null) {
            googleMapDelegate = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                    "com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // A same-process object is used as is; only a remote binder needs the n proxy.
            if (queryLocalInterface instanceof b_2) {
                googleMapDelegate = (b_2) queryLocalInterface;
            } else {
                n googleMapDelegateProxy = new n(iBinder);
                googleMapDelegate = googleMapDelegateProxy;
            }
        }

        // The map is ready: hide the loading views and draw the route
        d.c.b.a.j.d_2 callback = ((d.c.b.a.j.h_2) this).a;
        d.c.b.a.j.b_2 googleMap = new d.c.b.a.j.b_2(googleMapDelegate);
        // Throws ClassCastException unless the registered callback is a RouteMapData.
        RouteMapData routeMapData = (RouteMapData) callback;
        LiveMapFragment.setMap(routeMapData.fragment, googleMap);
        RunningStatusActivity.progressDialog.dismiss();
        RunningStatusActivity.mapLoadingView.setVisibility(8);
        RunningStatusActivity.mapLoadingOverlay.setVisibility(8);
        // stationNames is read at the same index as routePoints, so it must be at least as long.
        for (int i = 0; i < routeMapData.routePoints.size(); i++) {
            LiveMapFragment.addStationMarker(routeMapData.fragment,
                    (LatLng) routeMapData.routePoints.get(i), (String) routeMapData.stationNames.get(i));
        }
        LiveMapFragment fragment = routeMapData.fragment;
        LatLng currentStationLocation = fragment.findStationLocation(fragment.i(),
                RunningStatusActivity.trainStatus.getCurrentStation().getStationName());
        // No current-station marker is drawn when its location can't be found.
        if (currentStationLocation != null) {
            LiveMapFragment.addCurrentStationMarker(routeMapData.fragment, currentStationLocation,
                    RunningStatusActivity.trainStatus.getCurrentStation().getStationName());
        }
        // Camera and UI changes run only if either location permission is granted; 0 means
        // granted.
        if (a.b.h.b.a_2.a(routeMapData.fragment.i(), "android.permission.ACCESS_FINE_LOCATION") == 0
                || a.b.h.b.a_2.a(routeMapData.fragment.i(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            // An empty route skips the move to the start point, but the zoom below still runs.
            if (routeMapData.routePoints.size() != 0) {
                LatLng[] startPoint = routeMapData.startPoint;
                double startLatitude = ((LatLng) routeMapData.routePoints.get(0)).latitude;
                double startLongitude = ((LatLng) routeMapData.routePoints.get(0)).longitude;
                // Fills shared one-element arrays; with a single route point, start and end hold
                // the same position.
                startPoint[0] = new LatLng(startLatitude, startLongitude);
                LatLng[] endPoint = routeMapData.endPoint;
                ArrayList routePoints = routeMapData.routePoints;
                double endLatitude = ((LatLng) routePoints.get(routePoints.size() - 1)).latitude;
                ArrayList lastRoutePoints = routeMapData.routePoints;
                double endLongitude = ((LatLng) lastRoutePoints.get(lastRoutePoints.size() - 1)).longitude;
                endPoint[0] = new LatLng(endLatitude, endLongitude);
                LatLng target = routeMapData.startPoint[0];
                // Camera update towards the first route point (factory transaction 8)
                d.c.b.a.j.a_2 cameraUpdate;
                try {
                    a_2 factoryDelegate = D.r;
                    // Fails with this message if the factory delegate was never set.
                    D.a((Object) factoryDelegate, (Object) "CameraUpdateFactory is not initialized");
                    d.c.b.a.h.g.a_2 factoryProxy = (h_2) factoryDelegate;
                    Parcel request = factoryProxy.Ha();
                    d.c.b.a.h.g.c_2.a(request, target);
                    // Transaction 8 takes the LatLng written above; the reply binder is read
                    // before the parcel is recycled.
                    Parcel response = factoryProxy.a(8, request);
                    d.c.b.a.f.b_2 wrapper = d.c.b.a.f.b_2.a_2.a(response.readStrongBinder());
                    response.recycle();
                    cameraUpdate = new d.c.b.a.j.a_2(wrapper);
                } catch (RemoteException e) {
                    // Remote failures surface as d.c.b.a.j.b.d_2 rather than as RemoteException.
                    throw new d.c.b.a.j.b.d_2(e);
                }
                LiveMapFragment.getMap(routeMapData.fragment).b(cameraUpdate);
            }
            // Zoom camera update at level 7 (factory transaction 4)
            d.c.b.a.j.a_2 zoomUpdate;
            try {
                a_2 factoryDelegate = D.r;
                D.a((Object) factoryDelegate, (Object) "CameraUpdateFactory is not initialized");
                d.c.b.a.h.g.a_2 factoryProxy = (h_2) factoryDelegate;
                Parcel request = factoryProxy.Ha();
                // Zoom level 7.0 is the only argument of transaction 4.
                request.writeFloat(7.0F);
                Parcel response = factoryProxy.a(4, request);
                d.c.b.a.f.b_2 wrapper = d.c.b.a.f.b_2.a_2.a(response.readStrongBinder());
                response.recycle();
                zoomUpdate = new d.c.b.a.j.a_2(wrapper);
            } catch (RemoteException e) {
                throw new d.c.b.a.j.b.d_2(e);
            }
            // Runs after the start-point update, so the zoom is issued second.
            LiveMapFragment.getMap(routeMapData.fragment).a(zoomUpdate);
            LiveMapFragment.getMap(routeMapData.fragment).a().c(true);
            LiveMapFragment.getMap(routeMapData.fragment).a().d(true);
            LiveMapFragment.getMap(routeMapData.fragment).a().a(true);
            LiveMapFragment.getMap(routeMapData.fragment).a().b(true);
        }

        // The success reply is written only if every step above finished without throwing.
        reply.writeNoException();
        return true;
    }
}
