/*
 * Drives the seat availability screen through Robolectric. check() types a train number, clicks
 * the first suggestion row, taps the check button and waits for the progress dialog to close.
 * Results are read from the seat table, the trip text and the latest alert. The last test points
 * seatBaseUrl at a one-off local server with fixed HTML, to cover a short table and a page without
 * one.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;

/**
 * Seat availability: train, availability table with trip info, a second train, clear.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

    @Before
    public void clearPick() {
        // The picked train is static and outlives a screen.
        CheckSeatAvailActivity.selectedTrain = "";
    }

    /**
     * Checks 12616, then 12137 on the same screen, then the clear button.
     */
    @Test
    public void showsAvailabilityOfEachTrainAndClears() {
        CheckSeatAvailActivity screen = open();
        check(screen, "12616");
        assertEquals(View.VISIBLE, screen.seatAvailLayout.getVisibility());
        assertEquals("New Delhi -> Nagpur", screen.fromToText.getText().toString());
        assertEquals("Quota - General", screen.quotaText.getText().toString());
        // Eleven rows: a header row and ten data rows. The loops skip row 0 and each row's first
        // cell.
        assertEquals(11, screen.seatTable.getChildCount());
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int green = screen.getResources().getColor(R.color.colorGreen);
        for (int i = 1; i < 11; i++) {
            TableRow row = (TableRow) screen.seatTable.getChildAt(i);
            for (int j = 1; j < row.getChildCount(); j++) {
                TextView cell = (TextView) row.getChildAt(j);
                String text = cell.getText().toString();
                // A cell counts as available when it contains AVL but not NOT; available cells are
                // green and all others red. For example, "AVL 0040" is green and "RAC 3" is red.
                // The text is the assertion message, so a failure names the cell.
                boolean available = text.contains("AVL") && !text.contains("NOT");
                assertEquals(text, available ? green : Color.RED, cell.getCurrentTextColor());
                // Each data cell is a third of the screen width, using integer division: a 1080 px
                // screen gives 360.
                assertEquals(width / 3, cell.getLayoutParams().width);
            }
        }

        // A second check replaces the table rather than adding to it, so there are still 11 rows.
        check(screen, "12137");
        assertEquals("Mumbai CSMT -> New Delhi", screen.fromToText.getText().toString());
        assertEquals(11, screen.seatTable.getChildCount());
        assertEquals(5, ((TableRow) screen.seatTable.getChildAt(0)).getChildCount());

        // Clear empties the field, hides the result block and removes every table row.
        screen.srcClear.performClick();
        assertEquals("", screen.trainInput.getText().toString());
        assertEquals(View.GONE, screen.seatAvailLayout.getVisibility());
        assertEquals(0, screen.seatTable.getChildCount());
    }

    @Test
    public void refusesMissingOrTypedTrainAndTrainWithoutTable() {
        CheckSeatAvailActivity screen = open();
        // liveStatusButton is static on the activity.
        CheckSeatAvailActivity.liveStatusButton.performClick();
        assertEquals("Please select train from list.", UiTestSupport.latestDialogMessage());
        // Typing a number without picking its suggestion gets the invalid-train alert.
        UiTestSupport.type(screen, screen.trainInput, "12616");
        CheckSeatAvailActivity.liveStatusButton.performClick();
        assertEquals("Select Valid Train.", UiTestSupport.latestDialogMessage());
        // An unreserved train: its page has the trip info but no availability table.
        check(screen, "51672");
        assertEquals("No Data Available.", UiTestSupport.latestDialogMessage());
        assertEquals(View.GONE, screen.seatAvailLayout.getVisibility());
    }

    @Test
    public void shortTableIsShownWholeAndAnErrorPageIsTold() {
        CheckSeatAvailActivity screen = open();
        // Trip info comes from the three mat-select-value divs in order: from, to and quota. Here
        // they give "New Delhi -> Nagpur".
        String trip = "<div class=\"mat-select-value\">New Delhi</div><div class=\"mat-select-value\">Nagpur</div>"
                + "<div class=\"mat-select-value\">General</div>";
        // The table is found by its class attribute. A header and two dated rows make 3 table
        // rows.
        String table = "<table class=\"table text-center table-bordered ng-star-inserted\"><tr><th>Date</th><th>SL</th></tr>"
                + "<tr><td>13-12-2026</td><td>AVL 0040</td></tr><tr><td>14-12-2026</td><td>RAC 3</td></tr></table>";
        // This server answers every path with the same page.
        BaseActivity.seatBaseUrl = UiTestSupport.serverAnswering(200, "<html><body>" + trip + table + "</body></html>");
        check(screen, "12616");
        assertEquals(3, screen.seatTable.getChildCount());
        assertEquals("New Delhi -> Nagpur", screen.fromToText.getText().toString());

        // A page with neither trip divs nor a table gets the same alert as an unreserved train.
        BaseActivity.seatBaseUrl = UiTestSupport.serverAnswering(200, "<html><body><p>Try again later.</p></body></html>");
        check(screen, "12616");
        assertEquals("No Data Available.", UiTestSupport.latestDialogMessage());
    }

    private static CheckSeatAvailActivity open() {
        return Robolectric.buildActivity(CheckSeatAvailActivity.class).setup().get();
    }

    /** Types the train, picks its suggestion, taps check and waits for the answer. */
    private static void check(CheckSeatAvailActivity screen, String typed) {
        UiTestSupport.type(screen, screen.trainInput, typed);
        // The first suggestion row is clicked without checking its text, so the typed number is
        // expected to bring its own train first.
        screen.seatModel.getView(0, null, null).performClick();
        CheckSeatAvailActivity.liveStatusButton.performClick();
        // This assumes the check made a progress dialog. The wait fails after ten seconds if the
        // dialog stays open.
        UiTestSupport.waitUntil(() -> !CheckSeatAvailActivity.getProgressDialog(screen).isShowing());
    }
}
