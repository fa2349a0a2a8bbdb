// Stand-in for the Google Mobile Ads client holder that makes native ad loader builders.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ClientApi {

    public static final ClientApi INSTANCE = new ClientApi();

    public final Factory builderFactory = new Factory();

    public static final class Factory {

        public AdLoaderBuilderDelegate newAdLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
            return new AdLoaderBuilderDelegate(context, adUnitId);
        }
    }
}
