package world.media.indian.railway.enquiry.online.ui.activity;

import a.b.i.a.D;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.c.b.a.a.h_2;
import d.c.b.a.a.k;
import d.c.b.a.a.b.c_2;
import d.c.b.a.a.b.j_2;
import d.c.b.a.h.a.Ma;
import d.c.b.a.h.a.SZ;
import d.c.b.a.h.a.Se;
import d.c.b.a.h.a.ac;
import d.c.b.a.h.a.naa;
import d.c.b.a.h.a.waa;

import app.listeners.SelectOptionAdCallback;
import app.listeners.SelectOptionAdClosedCallback;
import app.listeners.SelectOptionAdListener;
import app.listeners.SelectOptionClickListener;
import app.listeners.SelectOptionNativeAdListener;
import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.R;

/**
 * Main menu: one card per enquiry screen, a native ad below them and an interstitial shown as a
 * screen opens. Back leads to the exit screen.
 */
public class SelectOptionActivity extends BaseActivity {

    public h_2 interstitial;

    /**
     * The screen a card opens; set before it is started.
     */
    public Intent pendingIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        D.a(this, getResources().getString(R.string.App_ID));
        // Native ad loader: native ad listener, native ad options and ad listener, then the first request.
        D.a((Object) this, (Object) "context cannot be null");
        waa adLoader = naa.a.c.a(this, getString(R.string.Native_ID), new Se());
        try {
            adLoader.a(new ac(new SelectOptionNativeAdListener(this)));
        } catch (RemoteException e) {
            D.d("Failed to add google native ad listener", e);
        }
        k.a_2 videoOptionsBuilder = new k.a_2();
        videoOptionsBuilder.a = false;
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.d = videoOptionsBuilder.a();
        try {
            adLoader.a(new Ma(adOptionsBuilder.a()));
        } catch (RemoteException e) {
            D.d("Failed to specify native ad options", e);
        }
        try {
            adLoader.b(new SZ(new SelectOptionAdCallback(this)));
        } catch (RemoteException e) {
            D.d("Failed to set AdListener.", e);
        }
        d.c.b.a.a.c_2 nativeAdLoader = null;
        try {
            nativeAdLoader = new d.c.b.a.a.c_2(this, adLoader.ca());
        } catch (RemoteException e) {
            D.c("Failed to build AdLoader.", e);
        }
        nativeAdLoader.a(new AdRequest.Builder().build());

        interstitial = new h_2(this);
        interstitial.a(getString(R.string.Intrestial));
        interstitial.a(new SelectOptionAdListener(this));
        loadInterstitial(this);

        SelectOptionClickListener clickListener = new SelectOptionClickListener(this);
        int[] cards = {R.id.cv_seat_availability, R.id.cv_live_train, R.id.cv_fare, R.id.cv_pnr,
                R.id.cv_bw_station, R.id.cv_train_cancelled, R.id.cv_train_rescheduled, R.id.cv_train_arrival};
        for (int card : cards) {
            findViewById(card).setOnClickListener(clickListener);
        }
    }

    /**
     * Requests the next interstitial; SelectOptionAdListener calls it again after one is shown.
     */
    public static void loadInterstitial(SelectOptionActivity activity) {
        activity.interstitial.a_5.a(new AdRequest.Builder().build().a);
    }

    public void showInterstitial() {
        if (interstitial.a()) {
            interstitial.a_5.c();
        }
    }

    public static Intent setPendingIntent(SelectOptionActivity activity, Intent intent) {
        activity.pendingIntent = intent;
        return intent;
    }

    public static Intent getPendingIntent(SelectOptionActivity activity) {
        return activity.pendingIntent;
    }

    public static void populateNativeAdViewOf(SelectOptionActivity activity, j_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        adView.setNativeAd(nativeAd);
        d.c.b.a.a.j_2 videoController = nativeAd.h();
        if (videoController.a()) {
            videoController.a(new SelectOptionAdClosedCallback(activity));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_option, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_privacy_policy) {
            startActivity(new Intent(this, PolicyActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Activity_Exit.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();
    }
}
