/*
 * Shows a train's route on a Google map. When the running-status screen has loaded a live status,
 * onViewCreated collects the route's station names and geocodes each one on a background thread.
 * It then asks the MapView for its map with a RouteMapData callback, which stores the map here and
 * adds a red marker for each resolved station. The fragment forwards its lifecycle calls to the
 * MapView and publishes its loading views into static fields of RunningStatusActivity.
 */
package app.fragments;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class LiveMapFragment extends Fragment {
    /**
     * Null until a map-ready callback stores it through setGoogleMap; both marker methods draw
     * through it.
     */
    public GoogleMap googleMap;
    public MapView mapView;

    /**
     * Adds a red default pin (hue 0) at the given point, titled with the station name. If the map
     * is not set yet or addMarker fails, the exception is only logged and no marker appears.
     */
    public final void addStationMarker(final LatLng last, final String name) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(name);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0.0F));
        markerOptions.position(last);
        try {
            this.googleMap.addMarker(markerOptions);
        } catch (Exception e) {
            Log.e("error", "drawMarker: ", e);
        }
    }

    /**
     * Works like addStationMarker but uses the train drawable as the icon, with the same log-only
     * failure handling.
     */
    public final void addTrainMarker(final LatLng position,final String title) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(title);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_train_live_location));
        markerOptions.position(position);
        try {
            this.googleMap.addMarker(markerOptions);
        } catch (Exception e) {
            Log.e("error", "drawMarker: ", e);
        }
    }

    /**
     * These static accessors and forwarders let the callback classes reach the map field and the
     * marker methods; setGoogleMap returns the map it just stored.
     */
    public static GoogleMap getGoogleMap(final LiveMapFragment fragment) {
        return fragment.googleMap;
    }

    public static GoogleMap setGoogleMap(final LiveMapFragment fragment, final GoogleMap googleMap) {
        fragment.googleMap = googleMap;
        return fragment.googleMap;
    }

    public static void addStationMarkerFor(final LiveMapFragment fragment, final LatLng last, final String string) {
        fragment.addStationMarker(last, string);
    }

    public static void addTrainMarkerFor(final LiveMapFragment fragment, final LatLng position, final String title) {
        fragment.addTrainMarker(position, title);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tarin_live_map, viewGroup, false);
        this.mapView = inflate.findViewById(R.id.map);
        // MapView needs its host's onCreate forwarded before use; calling onResume here starts it
        // rendering at once instead of waiting for the fragment's own onResume.
        this.mapView.onCreate(savedInstanceState);
        this.mapView.onResume();
        // OnMapReadyCallbackStub hides these once the map is ready.
        RunningStatusActivity.mapLoadingView = inflate.findViewById(R.id.map_loading);
        RunningStatusActivity.mapLoadingOverlay = inflate.findViewById(R.id.map_loading_overlay);

            try {
                // Initialises the Maps SDK with the application context so that factories such as
                // BitmapDescriptorFactory are ready; a failure is printed and view creation
                // continues.
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }



        return inflate;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Nothing is drawn unless the activity's static live status has loaded. Each route entry's
        // station name is copied on the main thread before the background work starts.
        if(RunningStatusActivity.liveStatusLoaded) {
            LatLng latLngPrev=null;
            LatLng latLngPrevCopy = null;
            ArrayList<LatLng> latLngs=new ArrayList<>();
            ArrayList<String> stationNames =new ArrayList<>();
            ArrayList<String> currentStationNames = new ArrayList<>();
            for (int i = 0; i < RunningStatusActivity.liveStatus.getTrainRoute().size(); i++) {
                    System.out.println("size " + RunningStatusActivity.liveStatus.getTrainRoute().size());
                    currentStationNames.add(RunningStatusActivity.liveStatus.getTrainRoute().get(i).getStationName());
            }

            // Only stations that the geocoder can resolve are shown on the map. Geocoding may wait
            // on network lookups, so it runs off the main thread and the map is asked for after.
            final Context context = getContext();
            new Thread(() -> {
                for (int i = 0; i < currentStationNames.size(); i++) {
                    // Stations that fail to resolve are skipped. latLngs and stationNames grow
                    // together, so an index names the same station in both, which RouteMapData
                    // relies on.
                    LatLng latLng = geocodeStation(context, currentStationNames.get(i));
                    String station =  currentStationNames.get(i);
                    if (latLng != null) {
                        latLngs.add(latLng);
                        stationNames.add(station);
                    }
                }
                // The two single-element arrays start as null; the map-ready code fills them with the
                // route's first and last points.
                view.post(() -> mapView.getMapAsync(new RouteMapData(this,latLngs, stationNames, new LatLng[]{latLngPrev}, new LatLng[]{latLngPrevCopy})));
            }).start();
        }
    }

    // The map view follows the fragment's life.
    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onPause() {
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        this.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }

    /**
     * Returns the first geocoder match for the station name as a LatLng. It returns null when the
     * geocoder gives null, finds nothing or throws IOException. It may block on a network lookup.
     */
    public LatLng geocodeStation(final Context context, final String station) {
        Geocoder geocoder = new Geocoder(context);
        Address location = null;
        LatLng latLng = null;
        try {
            List<Address> addressList = geocoder.getFromLocationName(station, 1);
            if (addressList == null) {
                return null;
            }
            location = addressList.size() != 0 ? addressList.get(0) : null;
            if (location != null) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return latLng;
    }
}
