/*
 * Moves from the splash screen to SelectOptionActivity once an interstitial ad is closed,
 * finishing the splash so it leaves the back stack. Load failures and loads do nothing here.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SplashActivity;

public class SplashAdCallback extends AdListener {

    public final SplashActivity splashActivity;

    public SplashAdCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdClosed() {
        Intent nextScreen = new Intent(splashActivity, SelectOptionActivity.class);
        splashActivity.startActivity(nextScreen);
        splashActivity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {

    }
}
