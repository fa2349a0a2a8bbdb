// Stand-in for the Google Mobile Ads native ad loader. Built from the screen's AdLoaderBuilderDelegate,
// which holds its listeners; no ad is ever filled, so a load reports no fill to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;

public final class AdLoader {

    public final Context context;
    public final AdLoaderBuilderDelegate builder;
    public int requests;

    public AdLoader(Context context, AdLoaderBuilderDelegate builder) {
        this.context = context;
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        requests++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
