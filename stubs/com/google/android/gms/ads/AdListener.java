// Stand-in for the Google Mobile Ads ad listener. Screens override the events they care about.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    /** Never reached, since no ad is ever filled. */
    public void onAdLoaded() {}
}
