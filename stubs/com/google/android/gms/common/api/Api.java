// Stand-in for a Play services API key (Google Play services is not on this host); its client
// builder gives the scopes the API implies, none here.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public final class Api {
    public final String name;
    public final ClientBuilder clientBuilder = new ClientBuilder();

    public Api(String name) {
        this.name = name;
    }

    public static final class ClientBuilder {
        public List<Object> getImpliedScopes(Object options) {
            return new ArrayList<>();
        }
    }
}
