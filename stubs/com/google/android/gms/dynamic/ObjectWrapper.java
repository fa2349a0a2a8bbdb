// Stand-in for the object wrapper (Google Play services is not on this host): carries one
// value across the binder calls of the map stand-in.
package com.google.android.gms.dynamic;

public final class ObjectWrapper extends IObjectWrapper.Stub {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
