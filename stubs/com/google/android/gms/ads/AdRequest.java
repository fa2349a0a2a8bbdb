// Stand-in for the Google Mobile Ads AdRequest: the project only builds empty requests.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    /** The request's targeting extras; the interstitial's delegate is handed these. */
    public final Bundle a = new Bundle();

    private AdRequest() {}

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
