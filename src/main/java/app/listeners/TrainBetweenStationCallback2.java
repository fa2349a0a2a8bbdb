package app.listeners;

import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Interstitial callback for the train search screen; only a(), the ad closing, acts.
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

        // Loads the next interstitial once this one is closed.
        TrainBetweenStationActivity.loadInterstitial(activity);
    }

}
