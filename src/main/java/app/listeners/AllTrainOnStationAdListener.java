/*
 * Interstitial ad listener for the all-trains-on-station screen, where only dismissal acts:
 * closing the ad calls BaseActivity.openSelectOption with the activity given at construction.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;

public class AllTrainOnStationAdListener implements InterstitialAdListener
{
    public final AllTrainOnStationActivity activity;

    public AllTrainOnStationAdListener(AllTrainOnStationActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    /**
     * Load errors are ignored, so openSelectOption runs only after an ad was shown and then
     * dismissed.
     */
    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        BaseActivity.openSelectOption(this.activity);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
