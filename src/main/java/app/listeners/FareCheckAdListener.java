/*
 * Facebook interstitial listener for the fare-check screen. Only dismissal does anything: it hands
 * the held activity to BaseActivity.openSelectOption. The display, error, load, click and
 * impression callbacks are empty.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

public class FareCheckAdListener implements InterstitialAdListener {


    public final FareCheckActivity activity;

    public FareCheckAdListener(FareCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // onError is empty, so an ad that fails never leads here, and openSelectOption does not
        // run on that path.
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
