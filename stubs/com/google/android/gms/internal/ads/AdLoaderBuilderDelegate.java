// Stand-in for the Google Mobile Ads native ad loader builder. It keeps what the screen registers
// for AdLoader to use.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoaderBuilderDelegate {

    public final Context context;
    public final String adUnitId;
    public NativeAdLoadedListenerWrapper nativeAdListener;
    public NativeAdOptionsWrapper options;
    public AdListenerWrapper adListener;

    public AdLoaderBuilderDelegate(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void addNativeAdLoadedListener(NativeAdLoadedListenerWrapper nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Builds the loader; the stand-in's builder is itself what the loader reads. */
    public AdLoaderBuilderDelegate build() throws RemoteException {
        return this;
    }
}
