package world.media.indian.railway.enquiry.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouteScratchShots {
    @Test
    public void shots() throws Exception {
        UiTestSupport.waitUntil(() -> BaseActivity.railApiKey != null);
        TrainBetweenStationActivity tb = Robolectric.buildActivity(TrainBetweenStationActivity.class).setup().get();
        TrainBetweenStationTest.pick(tb, tb.sourceInput, "Bhop", "BPL - Bhopal Jn");
        TrainBetweenStationTest.pick(tb, tb.destInput, "New D", "NDLS - New Delhi");
        tb.date.setText("24-12-2026");
        tb.findViewById(R.id.getlivestatus).performClick();
        UiTestSupport.waitUntil(() -> tb.rv_trains_between_station.getAdapter() != null);
        save(tb, "/tmp/dev/route/scratch/tb.png");
        RouteEnquiryActivity r = Robolectric.buildActivity(RouteEnquiryActivity.class, new Intent().putExtra(BaseActivity.stationCodeKey, "12002")).setup().get();
        UiTestSupport.waitUntil(() -> !RouteEnquiryActivity.getProgressDialog(r).isShowing());
        save(r, "/tmp/dev/route/scratch/route.png");
        RouteEnquiryActivity r2 = Robolectric.buildActivity(RouteEnquiryActivity.class).setup().get();
        save(r2, "/tmp/dev/route/scratch/route0.png");
        AllTrainOnStationActivity s = Robolectric.buildActivity(AllTrainOnStationActivity.class, new Intent().putExtra(BaseActivity.stationNameKey, "Bhopal Jn")).setup().get();
        UiTestSupport.waitUntil(() -> s.trainsRecyclerView.getAdapter() != null);
        save(s, "/tmp/dev/route/scratch/station.png");
    }

    static void save(Activity a, String f) throws Exception {
        View view = a.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 540, 960);
        Bitmap b = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
