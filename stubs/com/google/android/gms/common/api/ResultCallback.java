// Stand-in for a Play services result callback (Google Play services is not on this host).
package com.google.android.gms.common.api;

public interface ResultCallback {
    void onResult(Result result);
}
