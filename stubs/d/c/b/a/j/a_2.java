// Stand-in for a map camera update (Google Play services is not on this host): the wrapped value is
// what the camera factory binder made (a LatLng target or a Float zoom level).
package d.c.b.a.j;

public final class a_2 {
    public final d.c.b.a.f.b_2 a;

    public a_2(d.c.b.a.f.b_2 wrapper) {
        this.a = wrapper;
    }
}
