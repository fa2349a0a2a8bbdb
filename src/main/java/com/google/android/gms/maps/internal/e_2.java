/*
 * Declares a public interface with no methods, constants or nested types.
 */
package com.google.android.gms.maps.internal;

public interface e_2 {
}
