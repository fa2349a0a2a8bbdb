/*
 * Drives the live running status screen through Robolectric against a local HTTP server, with the
 * device geocoder replaced by PlaceGeocoder. Each test opens the screen with open(), picks a train
 * through its suggestion list with pickTrain and a date through the date dialog with pickDate,
 * then taps the status button. waitForStatus() then waits until the progress dialog closes. The
 * screen keeps its search text, progress dialog, loaded flag and last status in statics, and the
 * tests read and reset those directly. Results are read from the route RecyclerView's adapter, the
 * map fragment's GoogleMap and the latest dialog's message.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import adapters.LiveStatusAdapter;
import app.fragments.LiveMapFragment;
import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

/**
 * Live running status: train and date → Route tab and Map tab, refresh on return, history, GPS
 * prompt and the screen's alerts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp", shadows = RunningStatusTest.PlaceGeocoder.class)
public class RunningStatusTest {

    /**
     * The device's geocoder: Robolectric answers the blocking lookup the map code makes only by
     * waiting out its timeout, so this one answers the places a test names and no others.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Maps a station name to its position. A name missing here gets an empty list back, so the
         * map code has no place to mark for it. It is static so a test can fill it before the
         * screen looks anything up, and setUp clears it before every test.
         */
        static final Map<String, LatLng> PLACES = new HashMap<>();
        /**
         * Counts only lookups made on the main looper's thread. A background thread has either
         * another looper or none (null), so its lookups leave the count unchanged.
         */
        static int mainThreadLookups;

        /**
         * Stands in for Geocoder.getFromLocationName. It ignores maxResults and returns at most
         * one Address, in the default locale, with only latitude and longitude set. An unknown
         * name gets an empty list, never null.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            mainThreadLookups += Looper.myLooper() == Looper.getMainLooper() ? 1 : 0;
            List<Address> found = new ArrayList<>();
            LatLng place = PLACES.get(name);
            if (place != null) {
                Address address = new Address(Locale.getDefault());
                address.setLatitude(place.latitude);
                address.setLongitude(place.longitude);
                found.add(address);
            }
            return found;
        }
    }

    /**
     * These are kept as constants because the test compares them with marker and camera positions.
     * LatLng equality compares the coordinates.
     */
    private static final LatLng NEW_DELHI = new LatLng(28.643, 77.2194);
    private static final LatLng BHOPAL = new LatLng(23.2665, 77.4126);

    /**
     * This is the controller of the most recently opened screen. Tests use it for pause and
     * resume, which bring up the refresh and GPS prompts.
     */
    private ActivityController<RunningStatusActivity> controller;

    @Before
    public void setUp() {
        // The screen's statics start empty in a new app process; Robolectric keeps them between
        // tests.
        RunningStatusActivity.searchText = "";
        RunningStatusActivity.progressDialog = null;
        RunningStatusActivity.liveStatusLoaded = false;
        PlaceGeocoder.PLACES.clear();
        PlaceGeocoder.mainThreadLookups = 0;
        // Fine location is granted before any screen opens. The GPS test turns the provider off
        // separately and leaves this permission in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // The rail API key is set while the main looper runs, so the wait keeps every test from
        // starting before it exists.
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
    }

    /**
     * Runs a full search for yesterday's run of 12002. The progress dialog must be showing right
     * after the tap. Once it closes, the test checks the tab titles, every route row, and the
     * map's markers and camera.
     */
    @Test
    public void statusShowsRouteTabAndMapTab() {
        // Gwalior is left out: only stations the geocoder resolves get a marker.
        PlaceGeocoder.PLACES.put("New Delhi", NEW_DELHI);
        PlaceGeocoder.PLACES.put("Agra Cantt", new LatLng(27.1588, 77.988));
        PlaceGeocoder.PLACES.put("Jhansi Jn", new LatLng(25.4484, 78.5685));
        PlaceGeocoder.PLACES.put("Bhopal Jn", BHOPAL);
        RunningStatusActivity screen = open();
        pickTrain(screen, "12002", "12002 - Bhopal Shatabdi");
        pickDate(screen, -1);
        screen.findViewById(R.id.getlivestatus).performClick();
        // The dialog is shown on the tap itself, before any server answer has been handled.
        assertTrue(RunningStatusActivity.progressDialog.isShowing());
        waitForStatus();

        assertEquals(View.VISIBLE, screen.mapFrame.getVisibility());
        assertEquals("Route", screen.tabLayout.getTabAt(0).getText());
        assertEquals("Map", screen.tabLayout.getTabAt(1).getText());

        // Yesterday's run has ended: every stop is shown, the train stands at the last one.
        RecyclerView route = screen.findViewById(R.id.rv_train_liveroute);
        LiveStatusAdapter adapter = (LiveStatusAdapter) route.getAdapter();
        assertEquals("Train has been reached Bhopal Jn[BPL] on 14:25.", adapter.statusMessage);
        // 4 is the index of Bhopal Jn, the last of the five stops, where the finished run stands.
        assertEquals(4, adapter.currentPosition);
        String[] stations = {"New Delhi", "Agra Cantt", "Gwalior Jn", "Jhansi Jn", "Bhopal Jn"};
        assertEquals(stations.length, route.getAdapter().getItemCount());
        for (int i = 0; i < stations.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out. The
            // class's h1000dp qualifier gives a screen tall enough for all five rows.
            View row = route.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(stations[i], text(row, R.id.txtstation));
            // Only row 0 (the start) and row 4 (the train's stop) show the position marker. The
            // others are INVISIBLE rather than GONE, so they keep their space.
            assertEquals(i == 0 || i == 4 ? View.VISIBLE : View.INVISIBLE,
                    row.findViewById(R.id.fm_live_train_pos).getVisibility());
        }
        // Agra Cantt at position 1 stands for an intermediate stop: scheduled arrival and
        // departure, day 1, and a zero delay written as 0M.
        View agra = route.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("07:50", text(agra, R.id.txtarrivalsch));
        assertEquals("07:55", text(agra, R.id.txtdeparturesch));
        assertEquals("1", text(agra, R.id.txtday));
        assertEquals("0M", text(agra, R.id.txtdelay));

        // The map: four resolved stations, then the train's station; the camera on the first.
        GoogleMap map = map(screen);
        // Titles are collected in the order the markers were added: the four resolved stops in
        // route order, with Gwalior Jn skipped, then a fifth marker for the train's own station.
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.markers) {
            titles.add(marker.getTitle());
        }
        assertEquals("[New Delhi, Agra Cantt, Jhansi Jn, Bhopal Jn, Bhopal Jn]", titles.toString());
        // The fifth marker sits at the geocoded Bhopal position, the station the finished run
        // stands at.
        assertEquals(BHOPAL, map.markers.get(4).getPosition());
        assertEquals(NEW_DELHI, map.cameraTarget);
        // A zero tolerance makes the zoom comparison exact.
        assertEquals(7.0F, map.cameraZoom, 0.0F);
        // mapLoadingView is static on the activity, so it is read without the screen instance.
        assertEquals(View.GONE, RunningStatusActivity.mapLoadingView.getVisibility());
        // Lookups may wait on the network: the route's stops are looked up off the main thread,
        // which makes only the map-ready code's one lookup of the train's station.
        assertEquals(1, PlaceGeocoder.mainThreadLookups);
    }

    /**
     * Searches 12001 for yesterday. A pause and resume then offers a refresh, and accepting it
     * runs a second search with a new progress dialog. A fresh screen then lists the train in its
     * history, and a tap on it searches again for today.
     */
    @Test
    public void returningOffersRefreshAndHistoryFetchesToday() {
        RunningStatusActivity screen = open();
        pickTrain(screen, "12001", "12001 - New Delhi Shatabdi");
        pickDate(screen, -1);
        screen.findViewById(R.id.getlivestatus).performClick();
        waitForStatus();

        // Pausing and resuming after a loaded status is what brings up the refresh question.
        controller.pause().resume();
        assertEquals("Do you want to refresh train status?", UiTestSupport.latestDialogMessage());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first dialog is kept so the wait below can tell when the refresh has made a new one.
        // waitForStatus alone would pass at once on the old, already closed dialog.
        ProgressDialog first = RunningStatusActivity.progressDialog;
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.waitUntil(() -> RunningStatusActivity.progressDialog != first);
        waitForStatus();
        assertFalse(offer.isShowing());

        // The searched train is in the history list the next time the screen opens.
        RunningStatusActivity again = open();
        ListView history = again.findViewById(R.id.listViewTrain);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("12001 - New Delhi Shatabdi", history.getAdapter().getItem(0));
        // performItemClick needs a row view. getView with a null convertView builds one for
        // position 0, the only entry.
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        waitForStatus();
        // A history tap searches with today's date, formatted dd-MM-yyyy as the date field shows
        // it.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(today, text(again, R.id.date));
        // liveStatus is the static holding the last loaded status, so it shows what the history
        // tap sent.
        assertEquals(today, RunningStatusActivity.liveStatus.getStartDate());
        assertEquals("12001", RunningStatusActivity.liveStatus.getTrainNumber());
    }

    /**
     * Checks the status line for two runs of 12002 on the same screen. The run three days ahead is
     * at position 0 and has not started. Today's run is checked with the server's clock pinned to
     * 12:00.
     */
    @Test
    public void statusLineFollowsTheRun() {
        // A run three days ahead has not left its first station.
        RunningStatusActivity screen = open();
        pickTrain(screen, "12002", "12002 - Bhopal Shatabdi");
        pickDate(screen, 3);
        screen.findViewById(R.id.getlivestatus).performClick();
        waitForStatus();
        assertEquals("Train is not started yet.", routeAdapter(screen).statusMessage);
        assertEquals(0, routeAdapter(screen).currentPosition);

        // With the server's clock at noon, today's run has left Jhansi and not reached Bhopal.
        System.setProperty("standin.now", "12:00");
        try {
            pickTrain(screen, "12002", "12002 - Bhopal Shatabdi");
            pickDate(screen, 0);
            screen.findViewById(R.id.getlivestatus).performClick();
            waitForStatus();
        } finally {
            System.clearProperty("standin.now");
        }
        // This is checked after the property is cleared, because the message was already built
        // from the answer fetched at noon.
        assertEquals("Train has been crossed Jhansi Jn[JHS] on 10:43 with 0M Late..", routeAdapter(screen).statusMessage);
    }

    /**
     * Goes through the search guards in order: no train, no date, typed text that is not a
     * suggestion, then a well-formed train the server does not know.
     */
    @Test
    public void searchErrorsShowTheirAlerts() {
        RunningStatusActivity screen = open();
        View status = screen.findViewById(R.id.getlivestatus);
        status.performClick();
        assertEquals("Please select train from list.", UiTestSupport.latestDialogMessage());

        pickTrain(screen, "12002", "12002 - Bhopal Shatabdi");
        status.performClick();
        assertEquals("Please select date.", UiTestSupport.latestDialogMessage());
        // A guard failure stops before any progress dialog is made, so it stays null from setUp.
        assertNull(RunningStatusActivity.progressDialog);

        pickDate(screen, 0);
        // setText without tapping a suggestion leaves free text, which the screen refuses.
        screen.trainInput.setText("Bhopal");
        status.performClick();
        assertEquals("Select Valid Train.", UiTestSupport.latestDialogMessage());
        assertNull(RunningStatusActivity.progressDialog);

        // A train the server does not know.
        screen.trainInput.setText("99999 - Nowhere Express");
        status.performClick();
        UiTestSupport.waitUntil(() -> !RunningStatusActivity.progressDialog.isShowing());
        assertEquals("Data could not be found.", UiTestSupport.latestDialogMessage());
        // A failed search leaves liveStatusLoaded false, as setUp set it.
        assertFalse(RunningStatusActivity.liveStatusLoaded);
    }

    /**
     * Turns the GPS provider off before the screen opens. The prompt then appears on create. Its
     * positive button opens location settings, and after a pause and resume its negative button
     * starts nothing. A search then reports that GPS is off.
     */
    @Test
    public void gpsOffIsPromptedAndTheSearchCheckSaysSo() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        RunningStatusActivity screen = open();
        assertEquals("Your GPS seems to be disabled, do you want to enable it?", UiTestSupport.latestDialogMessage());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal and the settings intent go through before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());

        // Resuming while the provider is still off brings up the prompt again.
        controller.pause().resume();
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        // getNextStartedActivity consumes the intent it returns, so null here means the negative
        // button started nothing after the settings screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The location-settings check that a search starts.
        screen.findViewById(R.id.getlivestatus).performClick();
        assertEquals("GPS is not ON.", UiTestSupport.latestDialogMessage());
    }

    /**
     * setup() runs the screen through create, start, resume and visible. The idle then runs any
     * work it posted, such as the GPS prompt. The controller is kept for later pause and resume
     * calls.
     */
    private RunningStatusActivity open() {
        controller = Robolectric.buildActivity(RunningStatusActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Types the query and taps the suggestion, as a user with the field focused. */
    private static void pickTrain(RunningStatusActivity screen, String query, String suggestion) {
        UiTestSupport.type(screen, screen.trainInput, query);
        // The query must bring up exactly one suggestion, so row 0 is the train. Clicking that row
        // writes its text into the field.
        assertEquals(1, screen.trainInput.getAdapter().getCount());
        View row = screen.trainInput.getAdapter().getView(0, null, null);
        assertEquals(suggestion, text(row, R.id.station_name));
        row.performClick();
        assertEquals(suggestion, screen.trainInput.getText().toString());
    }

    /** Picks today plus dayOffset in the screen's date dialog. */
    private static void pickDate(RunningStatusActivity screen, int dayOffset) {
        screen.findViewById(R.id.date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add carries over month and year ends, so any offset gives a real date.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, dayOffset);
        // DatePickerDialog months are zero-based, like Calendar.MONTH, so the value passes
        // unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day.getTime()), text(screen, R.id.date));
    }

    /** Nothing but the map-ready code closes the progress dialog once the status has come. */
    private static void waitForStatus() {
        // This assumes a search has already made the progress dialog; with none it fails on null.
        // The last idle runs whatever the closing code posted.
        UiTestSupport.waitUntil(() -> !RunningStatusActivity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LiveStatusAdapter routeAdapter(RunningStatusActivity screen) {
        // The cast holds only once a status has put a LiveStatusAdapter on the route list.
        return (LiveStatusAdapter) ((RecyclerView) screen.findViewById(R.id.rv_train_liveroute)).getAdapter();
    }

    /**
     * Takes the first LiveMapFragment among the screen's fragments. Returns null when none is
     * attached.
     */
    private static GoogleMap map(RunningStatusActivity screen) {
        for (android.support.v4.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveMapFragment) {
                return LiveMapFragment.getGoogleMap((LiveMapFragment) fragment);
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        // Both overloads assume the id names a TextView. A missing view fails with a
        // NullPointerException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(RunningStatusActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
