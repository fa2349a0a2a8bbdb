/*
 * Native-ad load listener for the train-between-stations screen. Each loaded ad is inflated into a
 * new google_native_ad view, bound through TrainBetweenStationActivity.bindNativeAd and placed in
 * the fl_adplaceholder frame.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

public class TrainBetweenStationNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final TrainBetweenStationActivity activity;

    public TrainBetweenStationNativeAdListener(TrainBetweenStationActivity activity){
        this.activity = activity;
    }


    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd mynativead) {
        // The frame is looked up on each load, and its children are removed before the new view
        // goes in, so a later load replaces the earlier ad rather than stacking beside it.
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the view is attached only by the addView call below.
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);


        TrainBetweenStationActivity.bindNativeAd(activity, mynativead, adView);

        // Place the AdView into the activity.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
    
}
