/*
 * Interstitial ad callbacks for the seat check screen. Only closing the ad does anything: it calls
 * BaseActivity.openSelectOption with the stored activity, and displayed, error, loaded, click and
 * impression events are ignored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;

public class CheckSeatAvailAdListener implements InterstitialAdListener {

    public final CheckSeatAvailActivity activity;

    public CheckSeatAvailAdListener(CheckSeatAvailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        BaseActivity.openSelectOption(activity);
    }

    @Override
    public void onError(Ad ad, AdError error) {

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
