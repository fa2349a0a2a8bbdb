// Stand-in for the Google Mobile Ads wrapper of a native-ad-loaded listener (minified name kept:
// the project only calls it by this name).
package d.c.b.a.h.a;

import d.c.b.a.a.b.j_2;

public final class ac {

    public final j_2.a_2 listener;

    public ac(j_2.a_2 listener) {
        this.listener = listener;
    }
}
