// Stand-in for the Google Mobile Ads native ad options (minified name kept: the project only calls
// it by this name).
package d.c.b.a.a.b;

import d.c.b.a.a.k;

public final class c_2 {

    public final k videoOptions;

    private c_2(k videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static final class a_2 {

        public k d;

        public c_2 a() {
            return new c_2(d);
        }
    }
}
