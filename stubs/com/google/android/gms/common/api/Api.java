// Stand-in for a Play services API key (Google Play services is not on this host); a_5 gives the
// scopes the API implies, none here.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public final class Api {
    public final String name;
    public final ScopeSource a_5 = new ScopeSource();

    public Api(String name) {
        this.name = name;
    }

    public static final class ScopeSource {
        public List<Object> a(Object options) {
            return new ArrayList<>();
        }
    }
}
