package app.listeners;

import android.content.Intent;

import d.c.b.a.a.b_2;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SplashActivity;

/**
 * Interstitial callback for the splash screen. Closing the ad opens the select-option screen and
 * finishes the splash screen.
 */
public class SplashAdCallback extends b_2 {

    public final SplashActivity splashActivity;

    public SplashAdCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a() {
        Intent nextScreen = new Intent(splashActivity, SelectOptionActivity.class);
        splashActivity.startActivity(nextScreen);
        // Finishing here keeps back navigation from returning to the splash screen.
        splashActivity.finish();
    }

    @Override
    public void a(int reason) {

    }

    @Override
    public void d() {

    }
}
