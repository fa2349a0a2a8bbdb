// Stand-in for the Google Mobile Ads video options (minified name kept: the project only calls it
// by this name).
package d.c.b.a.a;

public final class k {

    public final boolean startMuted;

    private k(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class a_2 {

        /** Start muted. */
        public boolean a = true;

        public k a() {
            return new k(a);
        }
    }
}
