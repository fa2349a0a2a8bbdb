/*
 * Facebook interstitial listener for the PNR screen. Only dismissal acts, passing the held
 * activity to BaseActivity.openSelectOption. Errors, loads, clicks, display and impressions are
 * ignored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;

public class PnrAdListener implements InterstitialAdListener {

    public final PNRStausActivity activity;

    public PnrAdListener(PNRStausActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // onError is empty, so this is the only path here that opens the next screen.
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
