/*
 * Drives the trains-between-stations screen through Robolectric against local HTTP servers. pick()
 * types into a station field and clicks the suggestion row whose text matches, pickDate() sets a
 * fixed date, and the search results are read from the RecyclerView after layout() lays it out by
 * hand. The picked stations are statics, reset before each test, and the screen is built only
 * after the rail API key is set. searchAnswered() points the rail API at a one-off server with a
 * chosen status and body to check each failure alert.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Trains between two stations, driven through the real screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainBetweenStationTest {

    /**
     * A new screen is built in openScreen for each test.
     */
    private TrainBetweenStationActivity screen;

    @Before
    public void openScreen() {
        // The picked stations are static and outlive a screen, so each test starts unpicked.
        TrainBetweenStationActivity.selectedSource = "";
        TrainBetweenStationActivity.selectedDest = "";
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        screen = Robolectric.buildActivity(TrainBetweenStationActivity.class).setup().get();
    }

    @Test
    public void listsTrainsRunningFromFirstStationToSecondAndOpensARoute() {
        pick(screen, screen.sourceInput, "Bhop", "BPL - Bhopal Jn");
        pick(screen, screen.destInput, "New D", "NDLS - New Delhi");
        pickDate();
        screen.findViewById(R.id.getlivestatus).performClick();
        // The wait below treats a set adapter as a sign that the answer has been handled.
        RecyclerView list = screen.rv_trains_between_station;
        UiTestSupport.waitUntil(() -> list.getAdapter() != null);
        // layout() measures and places the list at 1080 by 4000 px, so every row gets a view
        // holder that findViewHolderForAdapterPosition can return.
        layout(list);

        // Bhopal to New Delhi: 12001, 12615 and 12137 (their opposite numbers run the other way).
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(text(row, R.id.txtTrainName));
            assertEquals("BPL", text(row, R.id.txtFromSationCode));
            assertEquals("NDLS", text(row, R.id.txtToStationCode));
        }
        // The trains are expected in exactly this order.
        assertEquals(Arrays.asList("New Delhi Shatabdi [12001]", "Grand Trunk Express [12615]", "Punjab Mail [12137]"), names);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("06:20", text(first, R.id.txtDepartureTime));
        assertEquals("14:50", text(first, R.id.txtArrivalTime));
        // 06:20 to 14:50 is 8 h 30 min, shown as 08:30.
        assertEquals("08:30", text(first, R.id.txtTravelTime));
        assertEquals(View.VISIBLE, screen.resultsView.getVisibility());
        assertEquals(View.GONE, screen.noDataView.getVisibility());

        // Row 1 is 12615. Its route button starts RouteEnquiryActivity, with the train number
        // passed as an extra under trainNumberKey.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ib_routeFind).performClick();
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(RouteEnquiryActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("12615", route.getStringExtra(BaseActivity.trainNumberKey));
    }

    @Test
    public void searchNeedsTwoPickedStationsAndADate() {
        View search = screen.findViewById(R.id.getlivestatus);
        search.performClick();
        assertEquals("Please select train from list.", UiTestSupport.latestDialogMessage());

        pick(screen, screen.sourceInput, "Bhop", "BPL - Bhopal Jn");
        search.performClick();
        assertEquals("Please select train to list.", UiTestSupport.latestDialogMessage());

        pick(screen, screen.destInput, "Nag", "NGP - Nagpur");
        search.performClick();
        assertEquals("Please select date.", UiTestSupport.latestDialogMessage());

        pickDate();
        // Overwriting the picked text with free text makes the station invalid even though a date
        // and a source are set.
        screen.destInput.setText("Nagpur");
        search.performClick();
        assertEquals("Please select valid Station.", UiTestSupport.latestDialogMessage());
    }

    @Test
    public void searchThatTheServerFailsIsTold() {
        pick(screen, screen.sourceInput, "Bhop", "BPL - Bhopal Jn");
        pick(screen, screen.destInput, "New D", "NDLS - New Delhi");
        pickDate();
        // A 500 gives "No Data Available.", and status 0 (a server stopped at once) gives "No
        // Internet Connection.". All three searches reuse the same picks and date.
        assertEquals("No Data Available.", searchAnswered(500, "Server error"));
        assertEquals("No Internet Connection.", searchAnswered(0, ""));
        // An answer without a response code.
        assertEquals("Data could not be found.", searchAnswered(200, "{}"));
    }

    /** Searches with the rail API answering so; the dialog closes and the alert's text is returned. */
    private String searchAnswered(int status, String body) {
        // railApiAnswering also drops the cached Retrofit client, so the new base URL takes effect
        // on this search.
        UiTestSupport.railApiAnswering(status, body);
        screen.findViewById(R.id.getlivestatus).performClick();
        // This assumes the search got past the guards and made a progress dialog.
        UiTestSupport.waitUntil(() -> !TrainBetweenStationActivity.getProgressDialog(screen).isShowing());
        return UiTestSupport.latestDialogMessage();
    }

    /** Types into the field and taps the suggestion row that reads as given. */
    static void pick(Activity screen, AutoCompleteTextView field, String typed, String suggestion) {
        // The user types in the field, so it holds the focus (Robolectric keeps it apart).
        shadowOf(screen).setCurrentFocus(field);
        field.setText(typed);
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built with a throwaway ListView as parent. The loop clicks the first row
            // whose station_name matches and returns, and fail() runs only when no row matches.
            View row = adapter.getView(i, null, new ListView(screen));
            if (text(row, R.id.station_name).equals(suggestion)) {
                row.performClick();
                assertEquals(suggestion, field.getText().toString());
                return;
            }
        }
        fail("no suggestion " + suggestion);
    }

    private void pickDate() {
        screen.date.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: 11 is December, which gives 24-12-2026.
        dialog.updateDate(2026, 11, 24);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("24-12-2026", screen.date.getText().toString());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void layout(View view) {
        // EXACTLY specs force 1080 by 4000 px whatever the content asks for, leaving height for
        // every row.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
