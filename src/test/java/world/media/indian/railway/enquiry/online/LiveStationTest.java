/*
 * Checks the screen listing trains due at a station in the next two or four hours. Before each
 * test a system property fixes the server's clock at 08:00 and the test waits for the rail API
 * key; after each test the property is cleared. A station has to be picked from the typed
 * suggestions before either window button searches. The rows are read through a shared helper of
 * CancelledAndRescheduledTest.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;

/**
 * The trains due at a station in the next two or four hours.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStationTest {

    private ArrivalTrainActivity screen;
    private AutoCompleteTextView input;

    @Before
    public void openScreen() {
        // What is due depends on the time of day, so the stand-in server's clock is fixed.
        System.setProperty("standin.now", "08:00");
        // The rail API key arrives asynchronously at start, so setup waits for it before building
        // the screen.
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        screen = Robolectric.buildActivity(ArrivalTrainActivity.class).setup().get();
        input = screen.findViewById(R.id.livestationname);
    }

    @After
    public void freeClock() {
        // Clearing the property keeps the fixed clock from leaking into later tests.
        System.clearProperty("standin.now");
    }

    @Test
    public void trainsDueAtAPickedStationInTwoThenFourHours() {
        UiTestSupport.type(screen, input, "Bho");
        ListAdapter suggestions = input.getAdapter();
        TextView first = (TextView) suggestions.getView(0, null, new ListView(screen)).findViewById(R.id.station_name);
        assertEquals("BPL - Bhopal Jn", first.getText().toString());
        ((android.view.View) first.getParent()).performClick();
        assertEquals("BPL - Bhopal Jn", input.getText().toString());

        RecyclerView list = screen.findViewById(R.id.rv_train_arrival);
        // Row fields are name, two arrival times, two departure times and delay; 09:08 against
        // 09:00 gives the 8 minute delay.
        String punjabMail = "12137 [Punjab Mail] | 09:08 | 09:00 | 09:18 | 09:10 | Delay - 8 min";
        screen.findViewById(R.id.nextTwoHours).performClick();
        UiTestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList(punjabMail), rows(list));

        screen.findViewById(R.id.nextFourHours).performClick();
        UiTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(punjabMail,
                "51672 [Ujjain Jabalpur Passenger] | 11:50 | 11:50 | 12:00 | 12:00 | On Time"), rows(list));
        TextView onTime = list.getChildAt(1).findViewById(R.id.txtARLdelay);
        // An on-time row shows its delay text in the green colour.
        assertEquals(screen.getResources().getColor(R.color.colorGreen), onTime.getCurrentTextColor());

        screen.findViewById(R.id.src_clear).performClick();
        assertEquals("", input.getText().toString());
    }

    @Test
    public void searchNeedsAStationPickedFromTheSuggestions() {
        screen.findViewById(R.id.nextTwoHours).performClick();
        // With nothing typed, the two buttons give different messages, so each is checked.
        assertEquals("Please select station.", UiTestSupport.latestDialogMessage());
        screen.findViewById(R.id.nextFourHours).performClick();
        assertEquals("Please enter station.", UiTestSupport.latestDialogMessage());

        UiTestSupport.type(screen, input, "Bhopal");
        screen.findViewById(R.id.nextTwoHours).performClick();
        // Text typed without picking a suggestion is refused, even when it names a real station.
        assertEquals("Select valid station.", UiTestSupport.latestDialogMessage());
    }

    @Test
    public void searchThatFailsIsTold() {
        UiTestSupport.type(screen, input, "Bho");
        input.getAdapter().getView(0, null, new ListView(screen)).performClick();
        // A status of 0 with an empty body makes the search fail, and the screen reports it as a
        // lost connection.
        UiTestSupport.railApiAnswering(0, "");
        screen.findViewById(R.id.nextTwoHours).performClick();
        UiTestSupport.waitUntil(() -> !ArrivalTrainActivity.getProgressDialog(screen).isShowing());
        assertEquals("No Internet Connection.", UiTestSupport.latestDialogMessage());
    }

    private static java.util.List<String> rows(RecyclerView list) {
        return CancelledAndRescheduledTest.rows(list, R.id.txtARLtrainname, R.id.txtARLatime, R.id.txtARLstime,
                R.id.txtARLdepatime, R.id.txtARLdepdtime, R.id.txtARLdelay);
    }
}
