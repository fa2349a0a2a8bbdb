package app.listeners;

import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Ad callback for the train search screen; only a() goes on to the search results.
 */
public class TrainBetweenStationCallback2 extends d.c.b.a.a.b_2 {

    public final TrainBetweenStationActivity activity;

    public TrainBetweenStationCallback2(TrainBetweenStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int ad) {

    }

    @Override
    public void d() {

    }

    @Override
    public void a() {

        // Search results follow this ad callback.
        TrainBetweenStationActivity.proceedAfterAd(activity);
    }

}
