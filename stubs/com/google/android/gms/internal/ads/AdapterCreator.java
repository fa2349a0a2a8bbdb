// Stand-in for the Google Mobile Ads mediation adapter creator. No mediation happens here.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
