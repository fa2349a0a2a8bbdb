// Stand-in for a Play services status (Google Play services is not on this host): code f, and h the
// intent that resolves it, if any.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int f;
    public final PendingIntent h;

    public Status(int code, PendingIntent resolution) {
        this.f = code;
        this.h = resolution;
    }
}
