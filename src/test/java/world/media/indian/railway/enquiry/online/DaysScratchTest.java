package world.media.indian.railway.enquiry.online;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.*;

@RunWith(RobolectricTestRunner.class)
public class DaysScratchTest {
    @Test
    public void explore() {
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        for (int id : new int[]{R.id.cv_train_cancelled, R.id.cv_train_rescheduled, R.id.cv_train_arrival}) {
            menu.findViewById(id).performClick();
            android.content.Intent i = shadowOf(menu).getNextStartedActivity();
            System.out.println("card -> " + i.getComponent().getShortClassName());
        }
        for (Class<? extends android.app.Activity> c : java.util.Arrays.asList(CancelledTrainsActivity.class, RescheduledTrainsActivity.class, ArrivalTrainActivity.class)) {
            android.app.Activity a = Robolectric.buildActivity(c).setup().get();
            UiTestSupport.waitUntil(() -> true);
            a.onBackPressed();
            android.content.Intent i = shadowOf(a).getNextStartedActivity();
            System.out.println(c.getSimpleName() + " back -> " + (i == null ? null : i.getComponent().getShortClassName()) + " finishing " + a.isFinishing());
        }
    }
}
