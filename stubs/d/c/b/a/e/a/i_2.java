// Stand-in for a Play services result callback (Google Play services is not on this host).
package d.c.b.a.e.a;

public interface i_2 {
    void a(h_2 result);
}
