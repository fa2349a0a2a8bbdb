/*
 * Application entry point: at process start it begins the rail API key fetch, publishes itself as
 * the static instance, loads default preferences and sets up analytics, so the app tracker exists
 * before any screen runs. logException then sends an exception hit through that tracker,
 * describing the exception together with the current thread's name.
 */
package world.media.indian.railway.enquiry.online;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.util.AnalyticsManager;
import app.util.BaseActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends Application {
    public static MyApplication instance;
    private static final String TAG = MyApplication.class.getSimpleName();

    public SharedPreferences preferences;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    synchronized public Tracker getDefaultTracker() {
        // Throws IllegalStateException if used before onCreate has called initialize.
        return AnalyticsManager.getInstance().getTracker(AnalyticsManager.TrackerTarget.APP);
    }

    public void logException(Exception ex) {
        // Null exceptions are skipped; others are sent as non-fatal hits, since the app carries on
        // after catching them.
        if (ex != null) {
            Tracker tracker = getDefaultTracker();
            HitBuilders.ExceptionBuilder hitBuilder = new HitBuilders.ExceptionBuilder();

            hitBuilder.setDescription(new StandardExceptionParser(this, null)
                    .getDescription(Thread.currentThread().getName(), ex));
            hitBuilder.setFatal(false);
            tracker.send(hitBuilder.build());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseActivity.fetchRailApiKey();
        instance = this;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = this.preferences.edit();

        // Must come before any getDefaultTracker call, since getInstance throws until
        // initialization.
        AnalyticsManager.initialize(this);
        // Builds and caches the APP tracker now, so later getDefaultTracker calls reuse it.
        AnalyticsManager.getInstance().getTracker(AnalyticsManager.TrackerTarget.APP);

    }
}
