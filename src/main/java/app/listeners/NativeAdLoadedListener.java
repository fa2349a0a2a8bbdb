/*
 * Shows a loaded native ad in the running-status screen's placeholder frame. Each ad gets a newly
 * inflated view, which RunningStatusActivity.showNativeAd fills. That view then replaces whatever
 * the frame held, so only the latest ad is visible.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    public final RunningStatusActivity activity;

    public NativeAdLoadedListener(RunningStatusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd)
    {
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent and then cast, so the layout's root must be a
        // UnifiedNativeAdView; it is attached only by addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        RunningStatusActivity.showNativeAd(this.activity, nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
