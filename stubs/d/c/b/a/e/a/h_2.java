package d.c.b.a.e.a;

/**
 * Stand-in for a Play services call result (Google Play services is not on this host).
 */
public interface h_2 {
}
