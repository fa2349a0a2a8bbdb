// Stand-in for the Play services API client (Google Play services is not on this host): the
// services run in this process, so connect() succeeds at once.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    /** The builder as the app's inlined code fills it. */
    public static final class Builder {
        public final Context context;
        public final Map<Api, Object> apis = new HashMap<>();
        public final Set<Object> scopes = new HashSet<>();
        public final Set<Object> requiredScopes = new HashSet<>();
        public final Set<ConnectionCallbacks> connectionCallbacks = new LinkedHashSet<>();
        public final Set<OnConnectionFailedListener> connectionFailedListeners = new LinkedHashSet<>();

        public Builder(Context context) {
            this.context = context;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    public final Context context;
    private final Set<ConnectionCallbacks> connectionCallbacks;
    public boolean connected;

    GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.connectionCallbacks = builder.connectionCallbacks;
    }

    /** Connects and tells the connection callbacks. */
    public void connect() {
        connected = true;
        for (ConnectionCallbacks callback : connectionCallbacks) {
            callback.onConnected(null);
        }
    }
}
