// Stand-in for the Google Mobile Ads wrapper of an ad listener (minified name kept: the project
// only calls it by this name).
package d.c.b.a.h.a;

import d.c.b.a.a.b_2;

public final class SZ {

    public final b_2 listener;

    public SZ(b_2 listener) {
        this.listener = listener;
    }
}
