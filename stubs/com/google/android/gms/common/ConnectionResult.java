// Stand-in for a Play services connection result (Google Play services is not on this host): the
// client here never fails to connect, so none is made.
package com.google.android.gms.common;

public final class ConnectionResult {
}
