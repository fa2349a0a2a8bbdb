package world.media.indian.railway.enquiry.online.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.InterstitialAd;

import app.listeners.PolicyListener;
import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.R;

/**
 * Shows the privacy policy page, whose URL is built from BaseActivity's URL parts like the exit
 * screen's app list. Back shows the interstitial when one is ready; closing it ends the screen.
 */
public class PolicyActivity extends BaseActivity {

    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The listener is set before loadAd, so PolicyListener receives the load and close events
        // of the first request.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.Intrestial));
        interstitial.setAdListener(new PolicyListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());

        WebView webView = findViewById(R.id.policy_webview);
        webView.loadUrl(BaseActivity.urlPrefix + "." + BaseActivity.domainName + ".in/" + BaseActivity.brandName + "/" + BaseActivity.policyPageKey + "/" + BaseActivity.privacyPageFile);
    }

    @Override
    public void onBackPressed() {
        // With no ad ready, back leaves at once; with one, the screen stays until the ad is
        // closed.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            super.onBackPressed();
        }
    }
}
