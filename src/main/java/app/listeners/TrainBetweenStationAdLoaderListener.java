package app.listeners;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Native ad loader listener with no behaviour; the activity passed in is not kept.
 */
public class TrainBetweenStationAdLoaderListener extends AdListener {

    public TrainBetweenStationAdLoaderListener(TrainBetweenStationActivity activity){

    }

    /**
     * Load errors are dropped; errorCode is neither read nor logged here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

}
