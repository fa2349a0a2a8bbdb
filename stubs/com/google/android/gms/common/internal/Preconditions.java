// Stand-in for Play services' argument checks: the null check the app's inlined SDK code makes.
package com.google.android.gms.common.internal;

public final class Preconditions {

    private Preconditions() {}

    /** Throws when reference is null, with the message given. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
