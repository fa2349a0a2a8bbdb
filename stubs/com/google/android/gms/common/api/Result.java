// Stand-in for a Play services call result (Google Play services is not on this host).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
