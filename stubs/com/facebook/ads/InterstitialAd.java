// Stand-in for the Facebook Audience Network interstitial. The served SDK (5.1.0) cannot run under
// Robolectric: its classes fail bytecode verification, and past that it binds to a Play services
// service and calls Facebook's servers. No ad is ever filled: a load reports no fill and
// isAdLoaded() answers false.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public final Context context;
    public final String placementId;
    public InterstitialAdListener listener;
    public int requests;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        requests++;
        // Answered later on the main thread, as a real load would be; the screens set their
        // listener right after loadAd().
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows a loaded ad; there never is one. */
    public boolean show() {
        return false;
    }
}
