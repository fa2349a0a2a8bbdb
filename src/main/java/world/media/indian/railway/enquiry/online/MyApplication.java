package world.media.indian.railway.enquiry.online;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.util.AnalyticsManager;
import app.util.BaseActivity;

import d.c.b.a.b.StandardExceptionParser;
import d.c.b.a.b.Tracker;
import d.c.b.a.b.d_2;

/**
 * Application entry point that sets up the API key fetch, preferences and analytics at process
 * start.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    private static final String TAG = MyApplication.class.getSimpleName();

    public SharedPreferences preferences;

    /**
     * May return null if called before onCreate has assigned instance.
     */
    public static synchronized MyApplication getInstance() {
        MyApplication myapplication;
        synchronized (MyApplication.class) {
            myapplication = instance;
        }
        return myapplication;
    }

    synchronized public Tracker getDefaultTracker() {
        // Throws IllegalStateException if used before onCreate has called initialize2.
        return AnalyticsManager.getInstance2().getTracker(AnalyticsManager.TrackerTarget.APP);
    }

    /**
     * Sends the exception to analytics; null is ignored.
     */
    public void logException(Exception ex) {
        if (ex != null) {
            Tracker tracker = getDefaultTracker();
            d_2 hitBuilder = new d_2();

            hitBuilder.a(new StandardExceptionParser(this, null)
                    .getDescription(Thread.currentThread().getName(), ex));
            // Passes false, so the exception is reported as non-fatal.
            hitBuilder.a(false);
            tracker.send(hitBuilder.a());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before instance is set, so the key request must not depend on getInstance.
        BaseActivity.fetchRailApiKey();
        instance = this;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = this.preferences.edit();

        // Must come before any getDefaultTracker call, since getInstance2 throws until
        // initialization.
        AnalyticsManager.initialize2(this);
        // Creates the app tracker at start so it exists before the first screen reports.
        AnalyticsManager.getInstance2().getTracker(AnalyticsManager.TrackerTarget.APP);

    }
}
