/*
 * Decides what happens when the splash wait ends: a loaded interstitial is shown, otherwise
 * SelectOptionActivity opens at once and the splash finishes.
 */
package app.listeners;

import android.content.Intent;

import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SplashActivity;

public class SplashNavigator implements Runnable {

    public final SplashActivity splashActivity;

    public SplashNavigator(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        // When the ad is shown this method opens nothing, so leaving the splash then depends on
        // the ad's close handling.
        if (SplashActivity.interstitialAd.isLoaded()) {
            SplashActivity.interstitialAd.show();
        } else {
            Intent nextActivity = new Intent(splashActivity, SelectOptionActivity.class);
            splashActivity.startActivity(nextActivity);
            splashActivity.finish();
        }
    }
}
