package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;

@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

    @Test
    public void explore() throws Exception {
        CheckSeatAvailActivity a = Robolectric.buildActivity(CheckSeatAvailActivity.class).setup().get();
        a.pnrInput.requestFocus();
        shadowOf(a).setCurrentFocus(a.pnrInput);
        for (String t : new String[]{"12616", "12137", "51672"}) {
            a.pnrInput.setText(t);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("suggestions " + a.seatModel.getCount() + " " + a.seatModel.getItem(0));
            a.seatModel.getView(0, null, null).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("input " + a.pnrInput.getText() + " pnr " + CheckSeatAvailActivity.pnrNumber);
            CheckSeatAvailActivity.liveStatusButton.performClick();
            UiTestSupport.waitUntil(() -> CheckSeatAvailActivity.getProgressDialog(a) != null && !CheckSeatAvailActivity.getProgressDialog(a).isShowing());
            System.out.println("visible " + (a.seatAvailLayout.getVisibility() == View.VISIBLE) + " " + a.fromToText.getText() + " / " + a.quotaText.getText() + " dialog " + UiTestSupport.latestDialogMessage());
            for (int i = 0; i < a.seatTable.getChildCount(); i++) {
                TableRow r = (TableRow) a.seatTable.getChildAt(i);
                StringBuilder b = new StringBuilder();
                for (int j = 0; j < r.getChildCount(); j++) {
                    TextView tv = (TextView) r.getChildAt(j);
                    b.append(tv.getText().toString().replace("\n", "\\n")).append(String.format(" #%06x w%d | ", tv.getCurrentTextColor() & 0xffffff, tv.getLayoutParams().width));
                }
                System.out.println(b);
            }
        }
        a.srcClear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after clear [" + a.pnrInput.getText() + "] visible " + a.seatAvailLayout.getVisibility() + " rows " + a.seatTable.getChildCount());
    }
}
