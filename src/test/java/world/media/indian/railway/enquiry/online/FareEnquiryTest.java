package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

@RunWith(RobolectricTestRunner.class)
public class FareEnquiryTest {

    @Test
    public void explore() throws Exception {
        FareCheckActivity a = Robolectric.buildActivity(FareCheckActivity.class).setup().get();
        a.pnrInput.requestFocus();
        shadowOf(a).setCurrentFocus(a.pnrInput);
        a.pnrInput.setText("12002");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("suggestions " + a.model.getCount() + " " + a.model.getItem(0));
        a.model.getView(0, null, null).performClick();
        System.out.println("pick showing before idle " + FareCheckActivity.srcSpinner.isPopupShowing());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after pick idle: actv popup " + a.pnrInput.isPopupShowing() + " src " + FareCheckActivity.srcSpinner.isPopupShowing());
        FareCheckActivity.srcSpinner.setAdapter(new android.widget.ArrayAdapter<>(a, android.R.layout.simple_spinner_dropdown_item, new java.util.ArrayList<>(FareCheckActivity.sourceList)));
        FareCheckActivity.srcSpinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("setAdapter+click idle: src " + FareCheckActivity.srcSpinner.isPopupShowing());
        FareCheckActivity.srcSpinner.setAdapter(FareCheckActivity.sourceAdapter);
        System.out.println("input " + a.pnrInput.getText() + " default " + FareCheckActivity.defaultText);
        System.out.println("src " + FareCheckActivity.sourceList + " showing " + FareCheckActivity.srcSpinner.isPopupShowing());
        System.out.println("spinner class " + FareCheckActivity.srcSpinner.getClass() + " latest popup " + shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        FareCheckActivity.srcSpinner.performClick();
        System.out.println("direct click showing " + FareCheckActivity.srcSpinner.isPopupShowing());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("direct click showing after idle " + FareCheckActivity.srcSpinner.isPopupShowing() + " vis " + FareCheckActivity.srcSpinner.isShown() + " " + FareCheckActivity.srcSpinner.getWindowVisibility());
        FareCheckActivity.srcSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("dst " + FareCheckActivity.destList + " showing " + FareCheckActivity.destSpinner.isPopupShowing());
        FareCheckActivity.destSpinner.setSelection(3);
        FareCheckActivity.adultSpinner.setSelection(2);
        FareCheckActivity.childSpinner.setSelection(1);
        FareCheckActivity.quotaSpinner.setSelection(1);
        FareCheckActivity.smaleSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        FareCheckActivity.liveStatusButton.performClick();
        UiTestSupport.waitUntil(() -> a.fareTable2.getChildCount() > 0);
        dump(a.fareTable); dump(a.fareTable2);
        a.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        System.out.println("chooser " + chooser);
        if (chooser != null) {
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println(send + " " + send.getExtras());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            System.out.println("uri " + uri + " bytes " + a.getContentResolver().openInputStream(uri).available());
        }
        a.srcClear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after reset " + a.fareTable.getChildCount() + " " + a.pnrInput.getText() + FareCheckActivity.sourceList + FareCheckActivity.srcSpinner.getCount());
    }

    static void dump(android.widget.TableLayout t) {
        for (int i = 0; i < t.getChildCount(); i++) {
            TableRow r = (TableRow) t.getChildAt(i);
            StringBuilder b = new StringBuilder();
            for (int j = 0; j < r.getChildCount(); j++) b.append(((TextView) r.getChildAt(j)).getText()).append(" | ");
            System.out.println(b);
        }
    }
}
