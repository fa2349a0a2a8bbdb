/*
 * When a native ad finishes loading, inflates the google_native_ad layout, lets
 * SelectOptionActivity.populateNativeAdViewOf fill it from the ad, and makes it the only child of
 * the activity's ad placeholder.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

public class SelectOptionNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SelectOptionActivity activity;

    public SelectOptionNativeAdListener(SelectOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        FrameLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so layout_* attributes on the layout's root are dropped.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);

        SelectOptionActivity.populateNativeAdViewOf(activity, nativeAd, adView);

        // Clearing first means a later ad replaces the current one instead of stacking beside it.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
