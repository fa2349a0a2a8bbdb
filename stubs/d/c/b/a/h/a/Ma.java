// Stand-in for the Google Mobile Ads wrapper of native ad options (minified name kept: the
// project only calls it by this name).
package d.c.b.a.h.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class Ma {

    public final NativeAdOptions options;

    public Ma(NativeAdOptions options) {
        this.options = options;
    }
}
