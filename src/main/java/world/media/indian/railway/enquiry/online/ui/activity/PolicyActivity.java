package world.media.indian.railway.enquiry.online.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;

import d.c.b.a.a.h_2;

import app.listeners.PolicyListener;
import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.R;

/**
 * Shows the privacy policy page, whose URL is built from BaseActivity's URL parts like the exit
 * screen's app list. Back shows the interstitial when one is ready; closing it ends the screen.
 */
public class PolicyActivity extends BaseActivity {

    public h_2 interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        interstitial = new h_2(this);
        interstitial.a(getString(R.string.Intrestial));
        interstitial.a(new PolicyListener(this));
        interstitial.a_5.a(new AdRequest.Builder().build().a);

        WebView webView = findViewById(R.id.policy_webview);
        webView.loadUrl(BaseActivity.urlPrefix + "." + BaseActivity.domainName + ".in/" + BaseActivity.brandName + "/" + BaseActivity.policyPageKey + "/" + BaseActivity.privacyPageFile);
    }

    @Override
    public void onBackPressed() {
        if (interstitial.a()) {
            interstitial.a_5.c();
        } else {
            super.onBackPressed();
        }
    }
}
