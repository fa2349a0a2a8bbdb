/*
 * Drives a fare enquiry through FareCheckActivity, whose spinners and search button are static
 * fields shared by every built screen. A train is typed and its first suggestion tapped, which
 * fills the source spinner from the train's route. Picking a source fills the destination spinner,
 * and the passenger counts are set before the search button fetches two fare tables. The helpers
 * idle the main looper after each pick so the spinners' posted selection work runs, and they read
 * table cells back as text and colours.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

/**
 * Fare enquiry: train, stations from its route, passengers, fare tables, share and reset.
 */
@RunWith(RobolectricTestRunner.class)
public class FareEnquiryTest {

    @Test
    public void findsFareSharesAndResets() throws Exception {
        FareCheckActivity screen = open();
        // Position 1 of the adult spinner is the starting choice, and the reset below must bring
        // it back there.
        assertEquals(1, FareCheckActivity.adultSpinner.getSelectedItemPosition());
        UiTestSupport.type(screen, screen.trainInput, "12002");
        screen.model.getView(0, null, null).performClick();
        // Tapping a train suggestion opens the source list on its own, without a tap on the
        // spinner.
        assertTrue(FareCheckActivity.srcSpinner.isPopupShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Six entries here against one after reset: the placeholder at position 0 and the route's
        // stations after it.
        assertEquals(6, FareCheckActivity.srcSpinner.getCount());
        assertEquals("NDLS - New Delhi", FareCheckActivity.srcSpinner.getItemAtPosition(1));
        // Robolectric closes a spinner's popup at the next layout, so the opened destination list
        // shows as a new latest popup window.
        PopupWindow sourcePopup = latestPopup();
        pick(FareCheckActivity.srcSpinner, 1);
        assertNotSame(sourcePopup, latestPopup());
        assertEquals(5, FareCheckActivity.destSpinner.getCount());
        assertEquals("AGC - Agra Cantt", FareCheckActivity.destSpinner.getItemAtPosition(1));
        FareCheckActivity.destSpinner.setSelection(3);
        FareCheckActivity.adultSpinner.setSelection(2);
        FareCheckActivity.childSpinner.setSelection(1);
        FareCheckActivity.seniorFemaleSpinner.setSelection(1);
        pick(FareCheckActivity.seniorMaleSpinner, 1);
        FareCheckActivity.liveStatusButton.performClick();
        // Three rows in the second table means the answer has been parsed and drawn; the first
        // table is read only after this.
        UiTestSupport.waitUntil(() -> screen.fareTable2.getChildCount() == 3);

        // New Delhi to Jhansi is 411 km; the server's CC rate and 2 adults, 1 child, 1 senior
        // of each kind give these fares.
        assertArrayEquals(new String[]{"CC", "₹432", "₹216", "₹259", "₹216"}, row(screen.fareTable, 1));
        // The count 5 is 2 adults + 1 child + 1 + 1 seniors, and the total sums the first table's
        // row: 2 × 432 + 216 + 259 + 216 = 1555.
        assertArrayEquals(new String[]{"CC", "5", "₹1555", "₹2805"}, row(screen.fareTable2, 1));
        int header = screen.getResources().getColor(R.color.colorDateText);
        // Header cells and the first column of data rows share the header colour, while fare cells
        // are opaque white.
        assertEquals(header, background(screen.fareTable2, 0, 2));
        assertEquals(header, background(screen.fareTable2, 1, 0));
        assertEquals(0xFFFFFFFF, background(screen.fareTable2, 1, 2));

        screen.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent sits inside a chooser, carrying the store link as text and an image
        // file as a stream.
        assertEquals(BaseActivity.playStoreUrl, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("world.media.indian.railway.enquiry.online.fileprovider", image.getAuthority());
        // provider_paths.xml maps external_files to the external storage root, where the image is.
        assertEquals("external_files", image.getPathSegments().get(0));
        byte[] jpeg = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), image.getLastPathSegment()).toPath());
        // The first two bytes FF D8 are the JPEG start-of-image marker, so the shared file holds a
        // JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        // One clear button resets the whole form: the typed train, both fare tables, the source
        // list and the passenger counts.
        screen.srcClear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", screen.trainInput.getText().toString());
        assertEquals(0, screen.fareTable.getChildCount() + screen.fareTable2.getChildCount());
        assertEquals(1, FareCheckActivity.srcSpinner.getCount());
        assertEquals(1, FareCheckActivity.adultSpinner.getSelectedItemPosition());
    }

    @Test
    public void asksForTrainThenSourceThenDestinationAndTellsOfAPageWithoutFares() {
        open();
        // Opened again, the screen still has one placeholder.
        FareCheckActivity screen = open();
        assertEquals(1, FareCheckActivity.srcSpinner.getCount());
        // The search checks train, source and destination in that order and stops at the first
        // missing one, leaving the fare table empty.
        FareCheckActivity.liveStatusButton.performClick();
        assertEquals("Please select train from list.", UiTestSupport.latestDialogMessage());
        pickTrain(screen, "18234");
        FareCheckActivity.liveStatusButton.performClick();
        assertEquals("Please select source.", UiTestSupport.latestDialogMessage());
        pick(FareCheckActivity.srcSpinner, 1);
        FareCheckActivity.liveStatusButton.performClick();
        assertEquals("Please select destination.", UiTestSupport.latestDialogMessage());
        assertEquals(0, screen.fareTable.getChildCount());

        pick(FareCheckActivity.destSpinner, 1);
        // The fare address is static, so pointing it at a server that answers 200 with a page
        // lacking fares affects the next search.
        BaseActivity.fareBaseUrl = UiTestSupport.serverAnswering(200, "<html><body><p>No fares for this journey.</p></body></html>");
        FareCheckActivity.liveStatusButton.performClick();
        // The alert is read only after the progress dialog closes, which marks the end of the
        // background request.
        UiTestSupport.waitUntil(() -> !FareCheckActivity.getProgressDialog(screen).isShowing());
        assertEquals("No Data Available.", UiTestSupport.latestDialogMessage());
        assertEquals(0, screen.fareTable.getChildCount() + screen.fareTable2.getChildCount());
    }

    private static FareCheckActivity open() {
        return Robolectric.buildActivity(FareCheckActivity.class).setup().get();
    }

    private static void pickTrain(FareCheckActivity screen, String typed) {
        UiTestSupport.type(screen, screen.trainInput, typed);
        screen.model.getView(0, null, null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Spinner selection callbacks are posted, so idling the main looper lets the screen react
     * before the test goes on.
     */
    private static void pick(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Each cell of a row is a TextView; index 0 is the table's header row.
     */
    private static String[] row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        String[] cells = new String[row.getChildCount()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = ((TextView) row.getChildAt(i)).getText().toString();
        }
        return cells;
    }

    /**
     * Cells are expected to carry a ColorDrawable background; the cast fails otherwise.
     */
    private static int background(TableLayout table, int row, int cell) {
        return ((ColorDrawable) ((TableRow) table.getChildAt(row)).getChildAt(cell).getBackground()).getColor();
    }
}
