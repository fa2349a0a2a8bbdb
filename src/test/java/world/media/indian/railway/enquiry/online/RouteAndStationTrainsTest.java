/*
 * Drives the train-route and station-trains screens. Route tests pick a train from the input's
 * suggestions or pass a train number in the intent, then read every route row after the progress
 * dialog closes. Station tests pass a station name in the intent or pick one from suggestions,
 * then read train names from the list. Tapping a route row's station icon starts the station
 * screen, and tapping a station's train starts the route screen again, so the two screens link
 * each way. The layout, pick and text helpers come from TrainBetweenStationTest.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static world.media.indian.railway.enquiry.online.TrainBetweenStationTest.layout;
import static world.media.indian.railway.enquiry.online.TrainBetweenStationTest.pick;
import static world.media.indian.railway.enquiry.online.TrainBetweenStationTest.text;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

/**
 * Train route and trains at a station, driven through the real screens against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteAndStationTrainsTest {

    @Before
    public void clearPicks() {
        // The picked train and station are static and outlive a screen.
        RouteEnquiryActivity.selectedTrain = "";
        AllTrainOnStationActivity.currentQuery = "";
        // Both screens query the rail API, which needs the key fetched at start.
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
    }

    @Test
    public void pickedTrainShowsItsRouteIsSavedOnceAndReopensFromTheSavedList() {
        RouteEnquiryActivity screen = Robolectric.buildActivity(RouteEnquiryActivity.class).setup().get();
        // The train is picked from the suggestion rows, since a typed name alone fails validation.
        pickTrain(screen, "Ujjain", "51672 - Ujjain Jabalpur Passenger");
        screen.findViewById(R.id.getlivestatus).performClick();
        UiTestSupport.waitUntil(() -> !RouteEnquiryActivity.getProgressDialog(screen).isShowing());
        // Each row reads station | arrival | departure | platform | distance; the origin has no
        // arrival and the terminus no departure, both shown as --.
        assertEquals(Arrays.asList("Ujjain Jn | -- | 08:15 | 2 | 0 km", "Bhopal Jn | 11:50 | 12:00 | 4 | 183 km",
                "Itarsi Jn | 13:25 | 13:30 | 1 | 275 km", "Jabalpur | 17:10 | -- | 2 | 520 km"), routeRows(screen));

        // The same train is searched again so the test can show it is saved only once.
        screen.findViewById(R.id.getlivestatus).performClick();
        UiTestSupport.waitUntil(() -> !RouteEnquiryActivity.getProgressDialog(screen).isShowing());
        screen.findViewById(R.id.src_clear).performClick();
        assertEquals("", screen.trainInput.getText().toString());
        // Clearing the input swaps the route list for the list of saved routes.
        assertEquals(View.GONE, screen.listViewRoute.getVisibility());
        assertEquals(View.VISIBLE, screen.savedRoutesList.getVisibility());
        ListAdapter saved = screen.savedRoutesList.getAdapter();
        assertEquals(1, saved.getCount());
        assertEquals("51672 - Ujjain Jabalpur Passenger", saved.getItem(0));

        // The saved list is laid out first so its rows exist as child views when the item is
        // clicked.
        layout(screen.savedRoutesList);
        // Clicking a saved entry searches that train again and refills the route list.
        shadowOf(screen.savedRoutesList).performItemClick(0);
        UiTestSupport.waitUntil(() -> !RouteEnquiryActivity.getProgressDialog(screen).isShowing());
        assertEquals(View.VISIBLE, screen.listViewRoute.getVisibility());
        assertEquals(4, routeRows(screen).size());
    }

    @Test
    public void stationInARouteListsItsTrainsWhichFilterAndOpenTheirRoutes() {
        // A train number in the intent makes the route screen search at once, without any typing.
        Intent open = new Intent().putExtra(BaseActivity.trainNumberKey, "12002");
        RouteEnquiryActivity route = Robolectric.buildActivity(RouteEnquiryActivity.class, open).setup().get();
        UiTestSupport.waitUntil(() -> !RouteEnquiryActivity.getProgressDialog(route).isShowing());
        layout(route.listViewRoute);
        // Adapter position 4 of train 12002's route is Bhopal Jn; its station icon sends the name
        // on as stationNameKey.
        route.listViewRoute.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_findStation).performClick();
        Intent stationIntent = shadowOf(route).getNextStartedActivity();
        assertEquals("Bhopal Jn", stationIntent.getStringExtra(BaseActivity.stationNameKey));

        AllTrainOnStationActivity station = Robolectric.buildActivity(AllTrainOnStationActivity.class, stationIntent).setup().get();
        UiTestSupport.waitUntil(() -> station.trainsRecyclerView.getAdapter() != null);
        // Bhopal Jn has eight trains, and 12002 comes first.
        assertEquals(8, trainRows(station).size());
        assertEquals("Bhopal Shatabdi [12002]", trainRows(station).get(0));

        // The search box filters the loaded list as text is set, by train name or by number.
        station.searchEditText.setText("Grand");
        assertEquals(Arrays.asList("Grand Trunk Express [12616]", "Grand Trunk Express [12615]"), trainRows(station));
        station.searchEditText.setText("12615");
        assertEquals(Arrays.asList("Grand Trunk Express [12615]"), trainRows(station));
        station.trainsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent trainRoute = shadowOf(station).getNextStartedActivity();
        assertEquals(RouteEnquiryActivity.class.getName(), trainRoute.getComponent().getClassName());
        // Tapping a train sends its number back to the route screen in the same trainNumberKey
        // extra that started this chain.
        assertEquals("12615", trainRoute.getStringExtra(BaseActivity.trainNumberKey));
    }

    @Test
    public void typedStationListsItsTrains() {
        AllTrainOnStationActivity station = Robolectric.buildActivity(AllTrainOnStationActivity.class).setup().get();
        pick(station, station.destinationInput, "Jaba", "JBP - Jabalpur");
        station.findViewById(R.id.getlivestatus).performClick();
        UiTestSupport.waitUntil(() -> station.trainsRecyclerView.getAdapter() != null);
        assertEquals(Arrays.asList("Narmada Express [18234]", "Ujjain Jabalpur Passenger [51672]"), trainRows(station));
    }

    @Test
    public void routeSearchNeedsATrainPickedFromTheSuggestions() {
        RouteEnquiryActivity screen = Robolectric.buildActivity(RouteEnquiryActivity.class).setup().get();
        View search = screen.findViewById(R.id.getlivestatus);
        search.performClick();
        // With nothing picked, the route screen asks for a train; text typed but not picked gets a
        // different message.
        assertEquals("Please select train from list", UiTestSupport.latestDialogMessage());
        screen.trainInput.setText("Narmada");
        search.performClick();
        assertEquals("Select valid train.", UiTestSupport.latestDialogMessage());
    }

    @Test
    public void stationSearchNeedsAKnownStationPickedFromTheSuggestions() {
        AllTrainOnStationActivity station = Robolectric.buildActivity(AllTrainOnStationActivity.class).setup().get();
        View submit = station.findViewById(R.id.getlivestatus);
        submit.performClick();
        assertEquals("Please select station from list.", UiTestSupport.latestDialogMessage());
        station.destinationInput.setText("Jabalpur");
        submit.performClick();
        // The station screen keeps the same rule: typed "Jabalpur" is refused until a suggestion
        // is picked.
        assertEquals("Please select valid Station.", UiTestSupport.latestDialogMessage());

        Intent unknown = new Intent().putExtra(BaseActivity.stationNameKey, "Atlantis");
        // A station name passed in the intent skips the suggestion check and goes straight to the
        // server, which knows no such station.
        AllTrainOnStationActivity nowhere = Robolectric.buildActivity(AllTrainOnStationActivity.class, unknown).setup().get();
        UiTestSupport.waitUntil(() -> !AllTrainOnStationActivity.getProgressDialog(nowhere).isShowing());
        assertEquals("Data could not be found.", UiTestSupport.latestDialogMessage());
    }

    @Test
    public void stationTrainsTellWhenTheNameIsNotFoundOrTheServerFails() {
        // The server knows "Bhopal Jn", not "Bhopal".
        assertEquals("Data could not be found.", openedFor("Bhopal"));
        // From here the server answers 500 for each request, and both the intent path and the
        // typed path report no data.
        UiTestSupport.railApiAnswering(500, "Server error");
        assertEquals("No Data Available.", openedFor("Bhopal Jn"));
        AllTrainOnStationActivity station = Robolectric.buildActivity(AllTrainOnStationActivity.class).setup().get();
        pick(station, station.destinationInput, "Jaba", "JBP - Jabalpur");
        station.findViewById(R.id.getlivestatus).performClick();
        UiTestSupport.waitUntil(() -> !AllTrainOnStationActivity.getProgressDialog(station).isShowing());
        assertEquals("No Data Available.", UiTestSupport.latestDialogMessage());
    }

    /** Opens the station's trains as a route's station tap does; returns the alert once the dialog closes. */
    private static String openedFor(String stationName) {
        Intent intent = new Intent().putExtra(BaseActivity.stationNameKey, stationName);
        AllTrainOnStationActivity station = Robolectric.buildActivity(AllTrainOnStationActivity.class, intent).setup().get();
        UiTestSupport.waitUntil(() -> !AllTrainOnStationActivity.getProgressDialog(station).isShowing());
        return UiTestSupport.latestDialogMessage();
    }

    private static void pickTrain(RouteEnquiryActivity screen, String typed, String suggestion) {
        // The input is given focus before the text is set, so it reacts as a field the user is
        // typing into.
        shadowOf(screen).setCurrentFocus(screen.trainInput);
        screen.trainInput.setText(typed);
        ListAdapter adapter = screen.trainInput.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, new ListView(screen));
            // The first row whose name text equals the suggestion is clicked; the test fails if
            // none matches.
            if (text(row, R.id.station_name).equals(suggestion)) {
                row.performClick();
                return;
            }
        }
        fail("no suggestion " + suggestion);
    }

    private static List<String> routeRows(RouteEnquiryActivity screen) {
        RecyclerView list = screen.listViewRoute;
        layout(list);
        List<String> rows = new ArrayList<>();
        // Rows are read by adapter position after layout, so each must be bound;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(text(row, R.id.txtStationName) + " | " + text(row, R.id.txtArrivalTime) + " | "
                    + text(row, R.id.txtDepartureTime) + " | " + text(row, R.id.txtPF) + " | " + text(row, R.id.txtDist));
        }
        return rows;
    }

    private static List<String> trainRows(AllTrainOnStationActivity station) {
        RecyclerView list = station.trainsRecyclerView;
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.txtTrainName));
        }
        return rows;
    }
}
