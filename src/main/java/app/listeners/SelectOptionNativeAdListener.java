package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.c.b.a.a.b.j_2;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

/**
 * Fills the ad placeholder on the select-option screen with a native ad once one is delivered.
 */
public class SelectOptionNativeAdListener implements j_2.a_2 {

    public final SelectOptionActivity activity;

    public SelectOptionNativeAdListener(SelectOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        FrameLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);

        SelectOptionActivity.populateNativeAdViewOf(activity, nativeAd, adView);

        // The placeholder is cleared first so a repeated delivery replaces the old ad view rather
        // than stacking a second one.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
