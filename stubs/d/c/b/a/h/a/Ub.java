// Stand-in for the Google Mobile Ads unified native ad as the SDK makes it (minified name kept:
// the project only calls it by this name). Never made, since no ad is ever filled.
package d.c.b.a.h.a;

import android.graphics.drawable.Drawable;

import d.c.b.a.a.b.j_2;

public abstract class Ub extends j_2 {

    /** The icon, or null. */
    public Image c;

    public static final class Image {

        public Drawable b;
    }
}
