// Stand-in for a Google Analytics tracker: it records and logs the hits it is sent instead of
// sending them anywhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {

    /** The tracker's configuration, by setting name (ga_trackingId, ...). */
    public final Map<String, String> settings;
    public final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    Tracker(Map<String, String> settings) {
        this.settings = Collections.unmodifiableMap(settings);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        sent.put("&tid", settings.get("ga_trackingId"));
        hits.add(sent);
        Log.i("Tracker", "hit " + sent);
    }
}
