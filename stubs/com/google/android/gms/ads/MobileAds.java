// Stand-in for Google Mobile Ads' start-up: keeps the app id.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public static String appId;

    private MobileAds() {}

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
