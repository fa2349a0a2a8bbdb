/*
 * Keeps one analytics tracker per target for the whole process. initialize must run once before
 * getInstance, and each throws IllegalStateException when that order is broken: getInstance before
 * initialization, initialize on a second call. getTracker then builds each tracker on first
 * request from the app_tracker configuration and caches it in the map, so later calls return the
 * same object.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

import world.media.indian.railway.enquiry.online.R;

/**
 * Process-wide holder for analytics trackers, created once by initialize and read through
 * getInstance.
 */
public final class AnalyticsManager {
    public static AnalyticsManager instance;
    /**
     * Holds the application context rather than the one passed in, so an Activity given to the
     * constructor is not kept alive by the static instance.
     */
    public final Context appContext;
    public final Map<TrackerTarget, Tracker> trackers = new HashMap<>();

    public enum TrackerTarget {
        APP
    }

    public AnalyticsManager(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * Throws until initialize has run; callers must not use it before application start.
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return instance;
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }
        instance = new AnalyticsManager(context);
    }

    public synchronized Tracker getTracker(TrackerTarget trackerTarget) {
        // Lookup and creation share the object lock, so two threads cannot both build a tracker
        // for the same target.
        if (!this.trackers.containsKey(trackerTarget)) {
            switch (trackerTarget) {
                case APP:
                    this.trackers.put(trackerTarget, GoogleAnalytics.getInstance(this.appContext).newTracker(R.xml.app_tracker));
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + trackerTarget);
            }
        }
        return this.trackers.get(trackerTarget);
    }
}
