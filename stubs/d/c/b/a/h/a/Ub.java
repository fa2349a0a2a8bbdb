// Stand-in for the Google Mobile Ads unified native ad as the SDK makes it (minified name kept:
// the project only calls it by this name). Never made, since no ad is ever filled.
package d.c.b.a.h.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class Ub extends UnifiedNativeAd {

    /** The icon, or null. */
    public Image c;

    public static final class Image {

        public Drawable b;
    }
}
