package d.c.b.a.j.a;

import a.b.i.a.D;
import com.google.android.gms.common.internal.Preconditions;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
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
        OnMapReadyCallback callback = ((d.c.b.a.j.h_2) this).a;
        GoogleMap googleMap = new GoogleMap(googleMapDelegate);
        // Throws ClassCastException unless the registered callback is a RouteMapData.
        RouteMapData routeMapData = (RouteMapData) callback;
        LiveMapFragment.setGoogleMap(routeMapData.fragment, googleMap);
        RunningStatusActivity.progressDialog.dismiss();
        RunningStatusActivity.mapLoadingView.setVisibility(8);
        RunningStatusActivity.mapLoadingOverlay.setVisibility(8);
        // stationNames is read at the same index as latLngs, so it must be at least as long.
        for (int i = 0; i < routeMapData.latLngs.size(); i++) {
            LiveMapFragment.addStationMarkerFor(routeMapData.fragment,
                    (LatLng) routeMapData.latLngs.get(i), (String) routeMapData.stationNames.get(i));
        }
        LiveMapFragment fragment = routeMapData.fragment;
        LatLng currentStationLocation = fragment.geocodeStation(fragment.getContext(),
                RunningStatusActivity.liveStatus.getCurrentStation().getStationName());
        // No current-station marker is drawn when its location can't be found.
        if (currentStationLocation != null) {
            LiveMapFragment.addTrainMarkerFor(routeMapData.fragment, currentStationLocation,
                    RunningStatusActivity.liveStatus.getCurrentStation().getStationName());
        }
        // Camera and UI changes run only if either location permission is granted; 0 means
        // granted.
        if (ContextCompat.checkSelfPermission(routeMapData.fragment.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(routeMapData.fragment.getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            // An empty route skips the move to the start point, but the zoom below still runs.
            if (routeMapData.latLngs.size() != 0) {
                LatLng[] startPoint = routeMapData.routePoints;
                double startLatitude = ((LatLng) routeMapData.latLngs.get(0)).latitude;
                double startLongitude = ((LatLng) routeMapData.latLngs.get(0)).longitude;
                // Fills shared one-element arrays; with a single route point, start and end hold
                // the same position.
                startPoint[0] = new LatLng(startLatitude, startLongitude);
                LatLng[] endPoint = routeMapData.routePointsCopy;
                ArrayList routePoints = routeMapData.latLngs;
                double endLatitude = ((LatLng) routePoints.get(routePoints.size() - 1)).latitude;
                ArrayList lastRoutePoints = routeMapData.latLngs;
                double endLongitude = ((LatLng) lastRoutePoints.get(lastRoutePoints.size() - 1)).longitude;
                endPoint[0] = new LatLng(endLatitude, endLongitude);
                LatLng target = routeMapData.routePoints[0];
                // Camera update towards the first route point (factory transaction 8)
                d.c.b.a.j.a_2 cameraUpdate;
                try {
                    a_2 factoryDelegate = D.r;
                    // Fails with this message if the factory delegate was never set.
                    Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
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
                LiveMapFragment.getGoogleMap(routeMapData.fragment).b(cameraUpdate);
            }
            // Zoom camera update at level 7 (factory transaction 4)
            d.c.b.a.j.a_2 zoomUpdate;
            try {
                a_2 factoryDelegate = D.r;
                Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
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
            LiveMapFragment.getGoogleMap(routeMapData.fragment).a(zoomUpdate);
            LiveMapFragment.getGoogleMap(routeMapData.fragment).a().c(true);
            LiveMapFragment.getGoogleMap(routeMapData.fragment).a().d(true);
            LiveMapFragment.getGoogleMap(routeMapData.fragment).a().a(true);
            LiveMapFragment.getGoogleMap(routeMapData.fragment).a().b(true);
        }

        // The success reply is written only if every step above finished without throwing.
        reply.writeNoException();
        return true;
    }
}
