package world.media.indian.railway.enquiry.online;

import app.util.AnalyticsManager;

/**
 * The app's own MyApplication, with the URL settings pointed at the stand-in server before it
 * starts (robolectric.properties names it). Robolectric starts a new application for every test
 * in one process, so the analytics holder made by the previous one is dropped first.
 */
public class StandInApplication extends MyApplication {
    @Override
    public void onCreate() {
        StandInSetup.start();
        AnalyticsManager.instance = null;
        super.onCreate();
    }
}
