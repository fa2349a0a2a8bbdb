// Stand-in for the Google Mobile Ads ad listener (minified name kept: the project only calls it
// by this name). Screens override the events they care about.
package d.c.b.a.a;

public abstract class b_2 {

    /** No fill for this stand-in: the code is always 3. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The ad is closed. */
    public void a() {}

    /** The ad failed to load. */
    public void a(int errorCode) {}

    /** The ad loaded; never reached, since no ad is ever filled. */
    public void d() {}
}
