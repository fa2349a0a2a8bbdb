// Stand-in for the Google Mobile Ads banner view: it stays empty, since no ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /** The last request the screen made, kept so a run can see that a banner was asked for. */
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records only; the SDK would load.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
