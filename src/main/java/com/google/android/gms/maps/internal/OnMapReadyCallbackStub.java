/*
 * Receiving end of the map-ready binder call, used to draw a train's route once the map exists.
 * Only transaction code 1 is handled. It reads the map delegate binder, wraps it in a GoogleMap,
 * stores that on the LiveMapFragment held by the RouteMapData callback, and hides the
 * running-status loading views. It then adds a marker for each route station and a train marker at
 * the current station. If a location permission is granted, it moves and zooms the camera through
 * CameraUpdateFactory's delegate. RunningStatusActivity's static dialog, loading views and
 * liveStatus must all be set before the map reports ready.
 */
package com.google.android.gms.maps.internal;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.BaseProxy;
import com.google.android.gms.internal.maps.BaseStub;
import com.google.android.gms.internal.maps.Codecs;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapReadyCallbackBinder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.fragments.LiveMapFragment;
import app.fragments.RouteMapData;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public abstract class OnMapReadyCallbackStub extends BaseStub implements IOnMapReadyCallback {

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // Any other code is reported as not handled by returning false, and neither parcel is read
        // or written.
        if (code != 1) {
            return false;
        }

        IBinder iBinder = data.readStrongBinder();
        IGoogleMapDelegate googleMapDelegate;
        if (iBinder == null) {
            googleMapDelegate = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                    "com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // A same-process object is used as is; only a remote binder needs the GoogleMapDelegateProxy.
            if (queryLocalInterface instanceof IGoogleMapDelegate) {
                googleMapDelegate = (IGoogleMapDelegate) queryLocalInterface;
            } else {
                googleMapDelegate = new GoogleMapDelegateProxy(iBinder);
            }
        }

        // The map is ready: hide the loading views and draw the route
        OnMapReadyCallback callback = ((OnMapReadyCallbackBinder) this).callback;
        // The GoogleMap is built even when the reply binder was null.
        GoogleMap googleMap = new GoogleMap(googleMapDelegate);
        // The subclass's callback must be a RouteMapData, because its fragment, station lists and
        // point arrays are read below; any other type fails this cast.
        RouteMapData routeMapData = (RouteMapData) callback;
        LiveMapFragment.setGoogleMap(routeMapData.fragment, googleMap);
        // These three static members of RunningStatusActivity must be non-null by the time the map
        // becomes ready.
        RunningStatusActivity.progressDialog.dismiss();
        RunningStatusActivity.mapLoadingView.setVisibility(View.GONE);
        RunningStatusActivity.mapLoadingOverlay.setVisibility(View.GONE);
        // stationNames is read at the same index as latLngs, so it must be at least as long.
        for (int i = 0; i < routeMapData.latLngs.size(); i++) {
            // One station marker is added for each entry of latLngs, in route order.
            LiveMapFragment.addStationMarkerFor(routeMapData.fragment,
                    (LatLng) routeMapData.latLngs.get(i), (String) routeMapData.stationNames.get(i));
        }
        LiveMapFragment fragment = routeMapData.fragment;
        // The current station's position is looked up by its name, and when the lookup gives null
        // no train marker is drawn.
        LatLng currentStationLocation = fragment.geocodeStation(fragment.getContext(),
                RunningStatusActivity.liveStatus.getCurrentStation().getStationName());
        if (currentStationLocation != null) {
            LiveMapFragment.addTrainMarkerFor(routeMapData.fragment, currentStationLocation,
                    RunningStatusActivity.liveStatus.getCurrentStation().getStationName());
        }
        // Camera and UI changes run only if either location permission is granted.
        if (ContextCompat.checkSelfPermission(routeMapData.fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(routeMapData.fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // With an empty route the camera move is skipped, but the zoom and the UI settings
            // below still apply.
            if (routeMapData.latLngs.size() != 0) {
                // Element 0 of routePoints gets the first station of latLngs and element 0 of
                // routePointsCopy gets the last, so both arrays need a length of at least one; for
                // a single-station route both hold the same point.
                LatLng[] startPoint = routeMapData.routePoints;
                double startLatitude = ((LatLng) routeMapData.latLngs.get(0)).latitude;
                double startLongitude = ((LatLng) routeMapData.latLngs.get(0)).longitude;
                startPoint[0] = new LatLng(startLatitude, startLongitude);
                LatLng[] endPoint = routeMapData.routePointsCopy;
                double endLatitude = ((LatLng) routeMapData.latLngs.get(routeMapData.latLngs.size() - 1)).latitude;
                double endLongitude = ((LatLng) routeMapData.latLngs.get(routeMapData.latLngs.size() - 1)).longitude;
                endPoint[0] = new LatLng(endLatitude, endLongitude);
                // The camera is aimed at the first station; the last-station point in
                // routePointsCopy is not read in this method.
                LatLng target = routeMapData.routePoints[0];
                // Camera update towards the first route point (factory transaction 8)
                CameraUpdate cameraUpdate;
                try {
                    ICameraUpdateFactoryDelegate factoryDelegate = CameraUpdateFactory.delegate;
                    // The code stops with an exception here if CameraUpdateFactory's delegate has
                    // not been set, before any parcel is obtained.
                    Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
                    BaseProxy factoryProxy = (CameraUpdateFactoryDelegateProxy) factoryDelegate;
                    Parcel request = factoryProxy.obtainAndWriteInterfaceToken();
                    Codecs.writeParcelable(request, target);
                    // The reply holds a binder for the remote camera-update object, which is
                    // wrapped in an IObjectWrapper and then in a CameraUpdate.
                    Parcel response = factoryProxy.transactAndReadException(8, request);
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
                    response.recycle();
                    cameraUpdate = new CameraUpdate(wrapper);
                } catch (RemoteException e) {
                    // Remote failures surface as RuntimeRemoteException rather than as RemoteException.
                    throw new RuntimeRemoteException(e);
                }
                // moveCamera changes the view without animation, so the animated zoom below starts
                // from the first station.
                LiveMapFragment.getGoogleMap(routeMapData.fragment).moveCamera(cameraUpdate);
            }
            // Zoom camera update at level 7 (factory transaction 4)
            CameraUpdate zoomUpdate;
            try {
                ICameraUpdateFactoryDelegate factoryDelegate = CameraUpdateFactory.delegate;
                Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
                BaseProxy factoryProxy = (CameraUpdateFactoryDelegateProxy) factoryDelegate;
                Parcel request = factoryProxy.obtainAndWriteInterfaceToken();
                request.writeFloat(7.0F);
                Parcel response = factoryProxy.transactAndReadException(4, request);
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
                response.recycle();
                zoomUpdate = new CameraUpdate(wrapper);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Unlike the first update, this zoom is animated.
            LiveMapFragment.getGoogleMap(routeMapData.fragment).animateCamera(zoomUpdate);
            // Each setter fetches the map and its UI settings again, and all four run only when
            // the permission check passes.
            LiveMapFragment.getGoogleMap(routeMapData.fragment).getUiSettings().setZoomControlsEnabled(true);
            LiveMapFragment.getGoogleMap(routeMapData.fragment).getUiSettings().setZoomGesturesEnabled(true);
            LiveMapFragment.getGoogleMap(routeMapData.fragment).getUiSettings().setCompassEnabled(true);
            LiveMapFragment.getGoogleMap(routeMapData.fragment).getUiSettings().setMyLocationButtonEnabled(true);
        }

        // The reply carries only the no-exception marker, and returning true marks the call as
        // handled.
        reply.writeNoException();
        return true;
    }
}
