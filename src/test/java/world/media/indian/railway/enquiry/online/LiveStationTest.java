package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;

@RunWith(RobolectricTestRunner.class)
public class LiveStationTest {

    @Test
    public void explore() {
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        ArrivalTrainActivity screen = Robolectric.buildActivity(ArrivalTrainActivity.class).setup().get();
        AutoCompleteTextView input = screen.findViewById(R.id.livestationname);
        System.out.println("focus " + screen.getCurrentFocus());
        boolean got = input.requestFocus();
        android.view.View v = input; while (v.getParent() instanceof android.view.View) { v = (android.view.View) v.getParent(); System.out.println(v.getClass().getSimpleName() + " dfoc=" + ((android.view.ViewGroup) v).getDescendantFocusability()); }
        System.out.println("got " + got + " w=" + input.getWidth() + " h=" + input.getHeight() + " laidout=" + input.isLaidOut() + " touch=" + input.isInTouchMode() + " focusable=" + input.isFocusable() + " enabled=" + input.isEnabled() + " shown=" + input.isShown());
        System.out.println("A " + screen.getCurrentFocus() + " " + input.isFocused() + " " + screen.getWindow().getDecorView().findFocus());
        input.setText("Bho");
        System.out.println("B " + screen.getCurrentFocus() + " " + input.isFocused());
        UiTestSupport.waitUntil(() -> true);
        System.out.println("C " + screen.getCurrentFocus() + " " + input.isFocused());
        ListAdapter ad = input.getAdapter();
        System.out.println("count " + ad.getCount() + " popup " + input.isPopupShowing());
        ad.getView(0, null, null).performClick();
        System.out.println("text " + input.getText() + " sel " + ArrivalTrainActivity.selectedStation + " popup " + input.isPopupShowing());
        screen.findViewById(R.id.nextTwoHours).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_train_arrival);
        UiTestSupport.waitUntil(() -> list.getAdapter() != null || UiTestSupport.latestDialogMessage() != null);
        System.out.println("2h " + CancelledAndRescheduledTest.rows(list, R.id.txtARLtrainname, R.id.txtARLatime, R.id.txtARLstime, R.id.txtARLdepatime, R.id.txtARLdepdtime, R.id.txtARLdelay) + UiTestSupport.latestDialogMessage());
        screen.findViewById(R.id.nextFourHours).performClick();
        UiTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0 );
        System.out.println("4h " + CancelledAndRescheduledTest.rows(list, R.id.txtARLtrainname, R.id.txtARLatime, R.id.txtARLstime, R.id.txtARLdepatime, R.id.txtARLdepdtime, R.id.txtARLdelay));
    }
}
