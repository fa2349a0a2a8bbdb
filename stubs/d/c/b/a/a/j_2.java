// Stand-in for the Google Mobile Ads video controller (minified name kept: the project only calls
// it by this name). No ad carries video, so a() answers false.
package d.c.b.a.a;

public final class j_2 {

    public a_2 callbacks;

    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle events; a() is the end of the video. */
    public abstract static class a_2 {

        public void a() {}
    }
}
