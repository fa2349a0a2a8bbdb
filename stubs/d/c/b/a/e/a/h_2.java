// Stand-in for a Play services call result (Google Play services is not on this host).
package d.c.b.a.e.a;

public interface h_2 {
}
