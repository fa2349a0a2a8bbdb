package app.listeners;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.PolicyActivity;

/**
 * Interstitial listener for the policy screen; only the ad closing acts, closing the activity.
 */
public class PolicyListener extends AdListener {

    public final PolicyActivity activity;

    public PolicyListener(PolicyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        // Ends the policy screen, returning to the one below it on the back stack.
        activity.finish();
    }

}
