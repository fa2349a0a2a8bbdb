// Stand-in for the Google Mobile Ads wrapper of an ad listener (minified name kept: the project
// only calls it by this name).
package d.c.b.a.h.a;

import com.google.android.gms.ads.AdListener;

public final class SZ {

    public final AdListener listener;

    public SZ(AdListener listener) {
        this.listener = listener;
    }
}
