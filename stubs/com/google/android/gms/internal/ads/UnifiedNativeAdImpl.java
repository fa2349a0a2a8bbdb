// Stand-in for the Google Mobile Ads unified native ad as the SDK makes it. Never made, since no ad
// is ever filled.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class UnifiedNativeAdImpl extends UnifiedNativeAd {

    /** The icon, or null. */
    public Image icon;

    public static final class Image {

        public Drawable drawable;
    }
}
