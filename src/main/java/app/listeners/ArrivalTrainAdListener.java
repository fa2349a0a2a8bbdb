/*
 * Reacts to an interstitial ad on the arrivals screen: dismissing the ad calls
 * BaseActivity.openSelectOption with the activity, and every other callback is empty.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;

public class ArrivalTrainAdListener implements InterstitialAdListener {

    public final ArrivalTrainActivity activity;

    public ArrivalTrainAdListener(ArrivalTrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        BaseActivity.openSelectOption(activity);
    }

    /**
     * A failed ad is ignored here, so this listener moves on only after a dismissal.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
