// Stand-in for the Facebook Audience Network ad type, which the served SDK cannot provide under
// Robolectric (see InterstitialAd).
package com.facebook.ads;

public interface Ad {
}
