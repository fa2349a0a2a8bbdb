package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

    @Test
    public void explore() throws Exception {
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        menu.findViewById(R.id.cv_pnr).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        System.out.println("next " + next);
        org.robolectric.android.controller.ActivityController<PNRStausActivity> ac = Robolectric.buildActivity(PNRStausActivity.class, next).setup();
        ac.windowFocusChanged(true);
        PNRStausActivity a = ac.get();
        System.out.println("wvis at start " + a.pnrInput.getWindowVisibility() + " decor " + a.getWindow().getDecorView().getWindowVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        Object root = a.getWindow().getDecorView().getViewRootImpl();
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        System.out.println("after idleFor " + a.pnrInput.getWindowVisibility() + " appVisible " + org.robolectric.util.ReflectionHelpers.getField(root, "mAppVisible") + " first " + org.robolectric.util.ReflectionHelpers.getField(root, "mFirst") + " hostvis " + org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "getHostVisibility") + " decorvis " + a.getWindow().getDecorView().getVisibility());
        System.out.println("nav icon " + ((android.support.v7.widget.Toolbar) a.findViewById(R.id.toolbar)).getNavigationIcon());
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        System.out.println("history " + a.historyList.getAdapter().getItemCount() + " placeholder " + a.placeholderLayout.getVisibility());
        a.pnrInput.requestFocus();
        System.out.println("after requestFocus " + a.getCurrentFocus());
        a.pnrInput.setText("2456789013");
        a.findViewById(R.id.btn_check_pnr).performClick();
        UiTestSupport.waitUntil(() -> a.resultLayout.getVisibility() == View.VISIBLE);
        dump(a);
        a.pnrInput.setText("6301247895");
        a.findViewById(R.id.btn_check_pnr).performClick();
        UiTestSupport.waitUntil(() -> a.pnrText.getText().toString().contains("6301247895"));
        dump(a);
        System.out.println("db " + PNRStausActivity.database.getPnrRecords());
        // suggestions
        a.pnrInput.setText("");
        a.pnrInput.setText("6");
        a.pnrInput.setText("63");
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        a.pnrAdapter.getFilter().filter("63", c -> System.out.println("filter count " + c));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("focus " + a.pnrInput.hasFocus() + " wfocus " + a.pnrInput.hasWindowFocus() + " enough " + a.pnrInput.enoughToFilter() + " wvis " + a.pnrInput.getWindowVisibility());
        UiTestSupport.waitUntil(() -> a.pnrInput.isPopupShowing());
        for (android.view.ViewParent p = a.pnrInput.getParent(); p instanceof ViewGroup; p = p.getParent()) System.out.println("  chain " + p.getClass().getSimpleName() + " -> " + ((ViewGroup) p).getFocusedChild());
        shadowOf(a).setCurrentFocus(a.pnrInput);
        System.out.println("popup up; focus " + a.getCurrentFocus() + " input focus " + a.pnrInput.hasFocus() + " text " + a.pnrInput.getText());
        a.pnrAdapter.getView(1, null, null).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("picked " + a.pnrInput.getText() + " popup " + a.pnrInput.isPopupShowing());
        a.pnrInput.setText("98");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("98 popup " + a.pnrInput.isPopupShowing());
        System.out.println("adapter count " + a.pnrAdapter.getCount() + " popup " + a.pnrInput.isPopupShowing() + " clear " + a.clearButton.getVisibility());
        a.clearButton.performClick();
        System.out.println("after clear '" + a.pnrInput.getText() + "' clear " + a.clearButton.getVisibility());
        // reopen for history
        PNRStausActivity b = Robolectric.buildActivity(PNRStausActivity.class, next).setup().get();
        RecyclerView h = b.historyList;
        h.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        h.layout(0, 0, 1080, 1920);
        System.out.println("history rows " + h.getChildCount());
        for (int i = 0; i < h.getChildCount(); i++) System.out.println(texts(h.getChildAt(i)));
        h.getChildAt(1).performClick();
        UiTestSupport.waitUntil(() -> b.resultLayout.getVisibility() == View.VISIBLE);
        dump(b);
        ((android.support.v7.widget.Toolbar) b.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        System.out.println("nav -> " + shadowOf(b).getNextStartedActivity() + " finishing " + b.isFinishing());
        for (int i = 0; i < ((ViewGroup) b.findViewById(R.id.toolbar)).getChildCount(); i++) System.out.println(((ViewGroup) b.findViewById(R.id.toolbar)).getChildAt(i));
    }

    static void dump(PNRStausActivity a) {
        System.out.println(a.dayText.getText() + " | " + a.monthYearText.getText() + " | " + a.chartStatusText.getText() + " | " + a.classText.getText() + " | " + a.routeText.getText() + " | " + a.trainText.getText() + " | " + a.pnrText.getText());
        RecyclerView r = a.passengerList;
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, 1920);
        for (int i = 0; i < r.getChildCount(); i++) System.out.println("  " + texts(r.getChildAt(i)));
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + ";";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
