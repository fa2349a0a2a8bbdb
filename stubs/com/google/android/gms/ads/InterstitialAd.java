// Stand-in for the Google Mobile Ads interstitial. No ad is ever filled: a load reports no fill
// and isLoaded() answers false.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

    public final Context context;
    public String adUnitId;
    public AdListener listener;
    public int requests;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Unlike the SDK, setting it twice does not throw.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest adRequest) {
        requests++;
        // Answered later on the main thread, as a real load would be.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        Log.w("InterstitialAd", "The interstitial has not loaded.");
    }
}
