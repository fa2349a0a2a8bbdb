/*
 * Facebook interstitial listener for the train-between-stations screen. Only dismissal acts,
 * handing the held activity to BaseActivity.openSelectOption. The display, error, load, click and
 * impression callbacks are empty.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

public class TrainBetweenStationAdListener implements InterstitialAdListener {

    public final TrainBetweenStationActivity activity;

    public TrainBetweenStationAdListener(TrainBetweenStationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // onError is empty, so a failed ad does not open the next screen through this listener.
        BaseActivity.openSelectOption(activity);
    }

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
