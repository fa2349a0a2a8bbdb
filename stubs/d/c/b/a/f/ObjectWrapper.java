// Stand-in for the maps object wrapper (Google Play services is not on this host): carries one
// value across the binder calls of the map stand-in.
package d.c.b.a.f;

public final class ObjectWrapper extends b_2.a_2 {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
