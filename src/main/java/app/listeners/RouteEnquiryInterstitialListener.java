package app.listeners;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

/**
 * Forwards only the ad closing to the activity. The other two callbacks are left empty
 * on purpose.
 */
public class RouteEnquiryInterstitialListener extends AdListener {

    public RouteEnquiryInterstitialListener(RouteEnquiryActivity parent) { this.activity = parent; }

    private final RouteEnquiryActivity activity;

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // A failed load calls nothing here, so closing the ad is the only event that reaches
        // handleAdEvent.
        RouteEnquiryActivity.handleAdEvent(activity);
    }

    @Override
    public void onAdLoaded() {
    }
}
