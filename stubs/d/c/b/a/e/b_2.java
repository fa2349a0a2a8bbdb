// Stand-in for a Play services connection result (Google Play services is not on this host).
package d.c.b.a.e;

public final class b_2 {
    public final int a;

    public b_2(int code) {
        this.a = code;
    }
}
