/*
 * Builds the main menu. It assembles a native-ad AdLoader by hand from the ads SDK's builder
 * delegate, starts loading an interstitial, and gives all eight cards one shared
 * SelectOptionClickListener. The static helpers take the activity as a parameter, so code that
 * holds only the instance can set or read pendingIntent, request the next interstitial, or bind a
 * loaded native ad to an ad view. The options menu opens the privacy policy. Back opens the exit
 * screen with a slide animation and finishes this one.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import a.b.i.a.D;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;

import app.listeners.SelectOptionAdLoaderListener;
import app.listeners.SelectOptionVideoCallbacks;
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

    /**
     * Created once in onCreate; showInterstitial shows it only once it has loaded, so a tap made
     * before the ad arrives shows nothing.
     */
    public InterstitialAd interstitial;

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

        // Initialised with the App_ID string before any ad is built or requested in this method.
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));
        // Native ad loader: native ad listener, native ad options and ad listener, then the first request.
        Preconditions.checkNotNull(this, "context cannot be null");
        // Each setter on this delegate can throw RemoteException, and each is caught on its own,
        // so a failure in one step does not skip the steps after it.
        AdLoaderBuilderDelegate adLoader = ClientApi.INSTANCE.builderFactory.newAdLoaderBuilder(this, getString(R.string.Native_ID), new AdapterCreator());
        try {
            adLoader.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(new SelectOptionNativeAdListener(this)));
        } catch (RemoteException e) {
            D.d("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in the native ad starts with sound on.
        videoOptionsBuilder.setStartMuted(false);
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        try {
            adLoader.setNativeAdOptions(new NativeAdOptionsWrapper(adOptionsBuilder.build()));
        } catch (RemoteException e) {
            D.d("Failed to specify native ad options", e);
        }
        try {
            adLoader.setAdListener(new AdListenerWrapper(new SelectOptionAdLoaderListener(this)));
        } catch (RemoteException e) {
            D.d("Failed to set AdListener.", e);
        }
        AdLoader nativeAdLoader = null;
        try {
            nativeAdLoader = new AdLoader(this, adLoader.build());
        } catch (RemoteException e) {
            D.c("Failed to build AdLoader.", e);
        }
        nativeAdLoader.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.Intrestial));
        interstitial.setAdListener(new SelectOptionAdListener(this));
        // The first interstitial starts loading straight away, so it can be ready before the first
        // card is tapped.
        loadInterstitial(this);

        SelectOptionClickListener clickListener = new SelectOptionClickListener(this);
        // A single listener instance serves all eight cards and receives the clicked view to tell
        // them apart.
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
        activity.interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * isLoaded is false while the ad is still loading or after a failed load, so show is called
     * only on a loaded ad.
     */
    public void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Returns the intent it stores, so a caller can set it and use it in one expression.
     */
    public static Intent setPendingIntent(SelectOptionActivity activity, Intent intent) {
        activity.pendingIntent = intent;
        return intent;
    }

    public static Intent getPendingIntent(SelectOptionActivity activity) {
        return activity.pendingIntent;
    }

    public static void populateNativeAdViewOf(SelectOptionActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The headline and body views must be registered before their text is set: getHeadlineView
        // and getBodyView return only what was registered here, and the casts would fail on null
        // otherwise.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // Callbacks are attached only when the ad carries video; an image-only ad gets none.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new SelectOptionVideoCallbacks(activity));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_option, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the privacy item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_privacy_policy) {
            startActivity(new Intent(this, PolicyActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Calling finish after starting the exit screen removes the menu from the back stack, so
        // back from the exit screen does not land here.
        startActivity(new Intent(this, Activity_Exit.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();
    }
}
