package app.listeners;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Interstitial listener for the train search screen; only the ad closing acts.
 */
public class TrainBetweenStationInterstitialListener extends AdListener {

    public final TrainBetweenStationActivity activity;

    public TrainBetweenStationInterstitialListener(TrainBetweenStationActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load is not retried here; only closing the ad leads to the next loadInterstitial
     * call.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {

        // Loads the next interstitial once this one is closed.
        TrainBetweenStationActivity.loadInterstitial(activity);
    }

}
