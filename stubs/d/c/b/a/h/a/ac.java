// Stand-in for the Google Mobile Ads wrapper of a native-ad-loaded listener (minified name kept:
// the project only calls it by this name).
package d.c.b.a.h.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class ac {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public ac(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
