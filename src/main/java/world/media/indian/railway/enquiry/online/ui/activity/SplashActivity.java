package world.media.indian.railway.enquiry.online.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.InterstitialAd;

import app.listeners.SplashAdCallback;
import app.listeners.SplashNavigator;
import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.R;

/**
 * Launcher screen. It starts loading the interstitial, then after a short delay SplashNavigator
 * shows the ad if it is ready or opens the option screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Static, so SplashNavigator can check and show it; SplashAdCallback moves on when it closes.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        // The listener is set before loadAd, so no load or close callback can be missed.
        interstitialAd.setAdListener(new SplashAdCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // This Handler binds to the main looper because onCreate runs on it. SplashNavigator runs
        // 3000 ms later whether or not the ad has loaded.
        new Handler().postDelayed(new SplashNavigator(this), 3000);
    }
}
