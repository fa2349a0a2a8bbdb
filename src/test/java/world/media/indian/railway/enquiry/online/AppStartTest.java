/*
 * Drives the app's start path under Robolectric. The first test waits for the application's
 * startup work and runs the splash screen until it starts the menu. It then builds a fresh menu
 * for each of the eight cards, clicks the card, checks which activity it starts and sets that
 * activity up. The second test checks that back on the menu starts Activity_Exit and finishes the
 * menu.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AnalyticsManager;
import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;
import world.media.indian.railway.enquiry.online.ui.activity.CancelledTrainsActivity;
import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RescheduledTrainsActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SplashActivity;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startReachesMenuWhoseCardsOpenTheirScreens() {
        // Application start: the API key arrives from the server and the analytics tracker exists.
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        assertNotNull(AnalyticsManager.getInstance().trackers.get(AnalyticsManager.TrackerTarget.APP));

        // Built with no intent, as a launcher start would be.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five idle seconds on the main looper let the splash screen's delayed move run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent menuIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectOptionActivity.class.getName(), menuIntent.getComponent().getClassName());
        // isFinishing is true only after finish was called, so this checks that the splash screen
        // leaves the back stack.
        assertTrue(splash.isFinishing());

        // cards and screens are paired by index, so the two arrays must keep the same length and
        // order; their order need not follow the menu's own card array, since each card is found
        // by id.
        int[] cards = {R.id.cv_pnr, R.id.cv_live_train, R.id.cv_bw_station, R.id.cv_fare,
                R.id.cv_seat_availability, R.id.cv_train_arrival, R.id.cv_train_cancelled, R.id.cv_train_rescheduled};
        Class<?>[] screens = {PNRStausActivity.class, RunningStatusActivity.class, TrainBetweenStationActivity.class,
                FareCheckActivity.class, CheckSeatAvailActivity.class, ArrivalTrainActivity.class,
                CancelledTrainsActivity.class, RescheduledTrainsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // A fresh menu for each card keeps each click's started intent the only one in that
            // menu's queue; the intent that came from the splash screen is reused.
            SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class, menuIntent).setup().get();
            // performClick runs the card's listener synchronously, so the started intent can be
            // read straight afterwards.
            menu.findViewById(cards[i]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The opened screen itself starts without an exception.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), opened).setup();
        }
    }

    @Test
    public void backOnMenuOpensExitScreen() {
        // Built without the splash intent; onBackPressed is called directly rather than through a
        // key event.
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        menu.onBackPressed();
        assertEquals(Activity_Exit.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
