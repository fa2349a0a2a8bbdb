// Stand-in for the Google Mobile Ads unified native ad (minified name kept: the project only calls
// it by this name). Never made, since no ad is ever filled.
package d.c.b.a.a.b;

public abstract class j_2 {

    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    public abstract d.c.b.a.a.j_2 h();

    /** Told of each native ad that loads. */
    public interface a_2 {
        void a(j_2 nativeAd);
    }
}
