/*
 * Map-ready callback that stores the GoogleMap on its LiveMapFragment, then adds a station marker
 * for each geocoded point, pairing latLngs and stationNames by index.
 */
package app.fragments;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class RouteMapData implements OnMapReadyCallback {
    public final LiveMapFragment fragment;
    public final ArrayList latLngs;
    public final ArrayList stationNames;
    public final LatLng[] routePoints;
    public final LatLng[] routePointsCopy;

    public RouteMapData(LiveMapFragment fragment, final ArrayList latLngs, final ArrayList stationNames, final LatLng[] routePoint, final LatLng[] routePointCopy) {
        this.fragment = fragment;
        this.latLngs = latLngs;
        this.stationNames = stationNames;
        this.routePoints = routePoint;
        this.routePointsCopy = routePointCopy;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored first, because addStationMarker draws through the fragment's
        // field. The raw lists are cast per element to LatLng and String.
        LiveMapFragment.setGoogleMap(fragment, googleMap);
        for (int i = 0; i < latLngs.size(); i++) {
            LiveMapFragment.addStationMarkerFor(fragment, (LatLng) latLngs.get(i), (String) stationNames.get(i));
        }
    }
}
