/*
 * Checks the two day-based lists under Robolectric. Each screen opens on today's list, and a tap
 * on another day reloads it; the chosen day must be outlined in red and the other two in white.
 * Expected rows mix fixed trains with dates computed at run time. Further tests cover a Marathi
 * default locale and the two error dialogs. rows lays the RecyclerView out at a fixed size so its
 * children exist, then reads each row's text views in the order given.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.CancelledTrainsActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RescheduledTrainsActivity;

/**
 * The cancelled and rescheduled trains of yesterday, today and tomorrow.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelledAndRescheduledTest {

    @Before
    public void waitForKey() {
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
    }

    @Test
    public void cancelledTrainsOpenOnTodayThenShowTomorrow() {
        CancelledTrainsActivity screen = Robolectric.buildActivity(CancelledTrainsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_CNL);
        // Waits until an adapter is attached, which marks the first list as shown.
        UiTestSupport.waitUntil(() -> list.getAdapter() != null);
        // Fields are the name, time and station views, joined by " | "; day(0) gives today as
        // dd-MM-yyyy.
        assertEquals(Arrays.asList(
                "12001 [New Delhi Shatabdi] | " + day(0) + " | Bhopal Jn -> New Delhi",
                "12138 [Punjab Mail] | " + day(0) + " | New Delhi -> Mumbai CSMT"),
                rows(list, R.id.txtCNLtainname, R.id.txtCNLtime, R.id.txtCNLstation));
        assertOutlined(screen.todayLayout, screen.yesterdayLayout, screen.tomorrowLayout);

        screen.tomorrowLayout.performClick();
        UiTestSupport.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // Tomorrow has a single cancelled train, so the list shrinks from two rows to one.
        assertEquals(Arrays.asList("12616 [Grand Trunk Express] | " + day(1) + " | New Delhi -> Nagpur"),
                rows(list, R.id.txtCNLtainname, R.id.txtCNLtime, R.id.txtCNLstation));
        assertOutlined(screen.tomorrowLayout, screen.yesterdayLayout, screen.todayLayout);
    }

    @Test
    public void rescheduledTrainsOpenOnTodayThenShowYesterday() {
        RescheduledTrainsActivity screen = Robolectric.buildActivity(RescheduledTrainsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_RED);
        UiTestSupport.waitUntil(() -> list.getAdapter() != null);
        // Rescheduled rows carry four fields: name, a time, the date followed by a bracketed time,
        // and the route.
        assertEquals(Arrays.asList(
                "12615 [Grand Trunk Express] | 02:15 | Date : " + day(0) + " [16:55] | Nagpur -> New Delhi",
                "18234 [Narmada Express] | 00:45 | Date : " + day(0) + " [20:30] | Jabalpur -> Ujjain Jn"),
                rows(list, R.id.txtREDtainname, R.id.txtREDtime, R.id.txtREDdatetime, R.id.txtREDstation));
        assertOutlined(screen.todayButton, screen.yesterdayButton, screen.tomorrowButton);

        screen.yesterdayButton.performClick();
        UiTestSupport.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("12137 [Punjab Mail] | 01:30 | Date : " + day(-1) + " [21:05] | Mumbai CSMT -> New Delhi"),
                rows(list, R.id.txtREDtainname, R.id.txtREDtime, R.id.txtREDdatetime, R.id.txtREDstation));
        assertOutlined(screen.yesterdayButton, screen.todayButton, screen.tomorrowButton);
    }

    @Test
    public void dayIsAskedInAsciiDigitsWhateverTheLocale() {
        // The default locale is saved here and restored in finally so that later tests run with
        // the original one.
        Locale locale = Locale.getDefault();
        // Marathi writes its own digits.
        Locale.setDefault(Locale.forLanguageTag("mr-IN"));
        try {
            CancelledTrainsActivity screen = Robolectric.buildActivity(CancelledTrainsActivity.class).setup().get();
            UiTestSupport.waitUntil(() -> !CancelledTrainsActivity.getProgressDialog(screen).isShowing());
            // Two rows, the same count as today's list in the first test, show that the answer was
            // read despite the locale.
            assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_CNL)).getAdapter().getItemCount());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void failedOrUnreadableAnswersAreTold() {
        // First the rail API answers with status 0 and an empty body.
        UiTestSupport.railApiAnswering(0, "");
        CancelledTrainsActivity cancelled = Robolectric.buildActivity(CancelledTrainsActivity.class).setup().get();
        UiTestSupport.waitUntil(() -> !CancelledTrainsActivity.getProgressDialog(cancelled).isShowing());
        assertEquals("No Internet Connection.", UiTestSupport.latestDialogMessage());

        // An answer without a response code.
        UiTestSupport.railApiAnswering(200, "{}");
        RescheduledTrainsActivity rescheduled = Robolectric.buildActivity(RescheduledTrainsActivity.class).setup().get();
        UiTestSupport.waitUntil(() -> !RescheduledTrainsActivity.getProgressDialog(rescheduled).isShowing());
        // The expected message has a typographic apostrophe, so the string must match it character
        // for character.
        assertEquals("Data couldn’t be loaded on servers.", UiTestSupport.latestDialogMessage());
    }

    private static String day(int offset) {
        // offset counts days from now: -1 is yesterday, 0 today and 1 tomorrow. Calendar.add rolls
        // the month and year over, so on the last day of a month day(1) gives the first day of the
        // next month.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(cal.getTime());
    }

    private static void assertOutlined(View chosen, View other, View another) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, so the
        // check compares resource ids, not pixels.
        assertEquals(R.drawable.red_border, shadowOf(chosen.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.white_border, shadowOf(other.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.white_border, shadowOf(another.getBackground()).getCreatedFromResId());
    }

    /** Lays the list out as the screen would and reads each row's fields, joined by " | ". */
    static List<String> rows(RecyclerView list, int... fieldIds) {
        // A fixed height of 4000 pixels lets the RecyclerView create every row of these short
        // lists; rows below that height would not be created and would be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : fieldIds) {
                // The separator goes before every field but the first, so "A" and "B" give "A |
                // B". If the first field's text is empty, row is still empty at the second field,
                // and no separator is added there.
                row.append(row.length() == 0 ? "" : " | ")
                        .append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
