// Stand-in for the Google Mobile Ads client holder that makes native ad loader builders
// (minified name kept: the project only calls it by this name).
package d.c.b.a.h.a;

import android.content.Context;

public final class naa {

    public static final naa a = new naa();

    public final Factory c = new Factory();

    public static final class Factory {

        public waa a(Context context, String adUnitId, Se adapterCreator) {
            return new waa(context, adUnitId);
        }
    }
}
