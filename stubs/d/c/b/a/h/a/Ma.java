// Stand-in for the Google Mobile Ads wrapper of native ad options (minified name kept: the
// project only calls it by this name).
package d.c.b.a.h.a;

import d.c.b.a.a.b.c_2;

public final class Ma {

    public final c_2 options;

    public Ma(c_2 options) {
        this.options = options;
    }
}
