/*
 * Checks PNR status screens against a server holding two known PNRs. Each test opens
 * PNRStausActivity through the open helper, which makes its window visible and waits for the rail
 * API key. A PNR is checked by typing it, clicking the button and waiting until the result shows
 * that number. Checked PNRs are stored in the activity's static database, which feeds both the
 * suggestion dropdown and the history list shown on a fresh screen. The rows helper lays a
 * RecyclerView out at a fixed size and reads each row's texts.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.beans.pnr_pojo.PNRPOJO;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

/**
 * PNR status against the stand-in server, whose data holds 2456789013 (12616, today, 3
 * passengers) and 6301247895 (12002, yesterday, 4 passengers).
 */
@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

    @Test
    public void checkedPnrShowsJourneyAndPassengersAndASecondReplacesIt() {
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        menu.findViewById(R.id.cv_pnr).performClick();
        // The PNR card in the menu starts this screen, and its intent is used to open it as the
        // app would.
        PNRStausActivity screen = open(shadowOf(menu).getNextStartedActivity());

        check(screen, "2456789013");
        LocalDate today = LocalDate.now();
        // The placeholder is hidden once a result is shown.
        assertEquals(View.GONE, screen.placeholderLayout.getVisibility());
        // Both date fields follow the journey date, here today, split into a two-digit day and an
        // English month name with year.
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd")), screen.dayText.getText().toString());
        assertEquals(today.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)), screen.monthYearText.getText().toString());
        assertTrue(screen.chartStatusText.getText().toString().startsWith("Chart Status - Chart "));
        assertEquals("Class - 3A", screen.classText.getText().toString());
        assertEquals("NDLS -> NGP", screen.routeText.getText().toString());
        assertEquals("Grand Trunk Express [12616]", screen.trainText.getText().toString());
        assertEquals("PNR - 2456789013", screen.pnrText.getText().toString());
        // Index 1 is the second of three passenger rows.
        assertEquals("Passenger 2|RAC 12|CNF B3 7", rows(screen.passengerList).get(1));

        // A second check on the same screen replaces every field, including the passenger list,
        // which grows from three rows to four.
        check(screen, "6301247895");
        assertEquals(today.minusDays(1).format(DateTimeFormatter.ofPattern("dd")), screen.dayText.getText().toString());
        assertEquals("Chart Status - Chart Prepared", screen.chartStatusText.getText().toString());
        assertEquals("NDLS -> JHS", screen.routeText.getText().toString());
        assertEquals("PNR - 6301247895", screen.pnrText.getText().toString());
        List<String> rows = rows(screen.passengerList);
        assertEquals(4, rows.size());
        assertEquals("Passenger 3|RAC 3|CAN", rows.get(2));
    }

    @Test
    public void checkedPnrIsSavedOnceAndOfferedAsSuggestionAndHistory() {
        PNRStausActivity screen = open(new Intent());
        check(screen, "2456789013");
        check(screen, "6301247895");
        // The first PNR is checked again to show that a repeat check does not add a second record.
        check(screen, "2456789013");
        List<String> saved = new ArrayList<>();
        for (PNRPOJO pnr : PNRStausActivity.database.getPnrRecords()) {
            saved.add(pnr.getPnr() + " " + pnr.getTrain().getName());
        }
        // Records keep the order of their first check, with each PNR once.
        assertEquals("[2456789013 Grand Trunk Express, 6301247895 Bhopal Shatabdi]", saved.toString());

        // Typing offers the saved PNRs; picking one fills the field.
        UiTestSupport.type(screen, screen.pnrInput, "63");
        UiTestSupport.waitUntil(() -> screen.pnrInput.isPopupShowing());
        // Position 1 of the suggestion adapter is the second saved PNR, and its click copies the
        // number into the field.
        screen.pnrAdapter.getView(1, null, null).performClick();
        assertEquals("6301247895", screen.pnrInput.getText().toString());

        screen.clearButton.performClick();
        assertEquals("", screen.pnrInput.getText().toString());
        // Clearing empties the field and also hides the clear button itself.
        assertEquals(View.GONE, screen.clearButton.getVisibility());

        // Opened again, the screen lists them; a tapped row is checked.
        PNRStausActivity again = open(new Intent());
        // A new screen with saved records shows the placeholder list instead of a result.
        assertEquals(View.VISIBLE, again.placeholderLayout.getVisibility());
        // History rows hold the PNR, the train name and a date in dd-MM-yyyy form, today for this
        // PNR.
        assertEquals("2456789013|Grand Trunk Express|" + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                rows(again.historyList).get(0));
        // Tapping a history row runs a check for that PNR without typing it.
        again.historyList.getChildAt(1).performClick();
        UiTestSupport.waitUntil(() -> again.pnrText.getText().toString().equals("PNR - 6301247895"));
        assertEquals(View.VISIBLE, again.resultLayout.getVisibility());
    }

    @Test
    public void emptyShortAndUnknownPnrsAreRefused() {
        PNRStausActivity screen = open(new Intent());
        screen.findViewById(R.id.btn_check_pnr).performClick();
        assertEquals("Please enter pnr number", UiTestSupport.latestDialogMessage());

        // Nine digits fail the length check, and the message shows at once without waiting.
        screen.pnrInput.setText("245678901");
        screen.findViewById(R.id.btn_check_pnr).performClick();
        assertEquals("Please enter valid pnr number", UiTestSupport.latestDialogMessage());

        screen.pnrInput.setText("1111111111");
        screen.findViewById(R.id.btn_check_pnr).performClick();
        // A ten-digit number unknown to the server is answered asynchronously, so the test waits
        // for its message; nothing is saved.
        UiTestSupport.waitUntil(() -> "Data could not be found.".equals(UiTestSupport.latestDialogMessage()));
        assertEquals(View.GONE, screen.resultLayout.getVisibility());
        assertTrue(PNRStausActivity.database.getPnrRecords().isEmpty());
    }

    private static PNRStausActivity open(Intent intent) {
        PNRStausActivity screen = Robolectric.buildActivity(PNRStausActivity.class, intent).setup().windowFocusChanged(true).get();
        // Robolectric's window starts hidden, so no suggestion dropdown would open; a device
        // window is shown.
        ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Idling for 100 ms lets the work posted by the focus and visibility changes run before
        // the test types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The key is fetched at start, as it is before a user reaches this screen.
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        return screen;
    }

    private static void check(PNRStausActivity screen, String pnr) {
        screen.pnrInput.setText(pnr);
        screen.findViewById(R.id.btn_check_pnr).performClick();
        // Waiting on the PNR text and the result's visibility together ties the wait to this
        // check, not to an earlier result still on screen.
        UiTestSupport.waitUntil(() -> screen.pnrText.getText().toString().equals("PNR - " + pnr)
                && screen.resultLayout.getVisibility() == View.VISIBLE);
    }

    /** The texts of each row of a list, joined with '|'. */
    private static List<String> rows(RecyclerView list) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows; only rows
        // fitting that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                text.append(j == 0 ? "" : "|").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }
}
