/*
 * Screen for looking up a train's live running status. onCreate requests a native ad and a banner
 * ad, finds the views and wires the search, date, submit and clear listeners, then fills the list
 * with past trains from the history database. fetchLiveStatus shows a blocking progress dialog and
 * queues a Retrofit call whose result goes to RunningStatusCallback. The listener classes receive
 * the activity and reach its state through public and static fields and the static helper methods.
 * onPause sets needsRefresh, and onResume then either asks the user to enable GPS or, with GPS on,
 * offers a refresh.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import a.b.i.a.D;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

import adapters.StationAutoCompleteAdapter;
import adapters.LiveStatusAdapter;
import app.fragments.LiveMapFragment;
import app.fragments.RouteListFragment;
import app.listeners.RunningStatusVideoCallbacks;
import app.listeners.DateSelectClickListener;
import app.listeners.GpsDeclineClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.LocationResolutionCallback;
import app.listeners.LocationSettingsDialogListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.ResetRunningStatusClickListener;
import app.listeners.RunningStatusAdListener;
import app.listeners.RunningStatusCallback;
import app.listeners.RunningStatusRefreshListener;
import app.listeners.RunningStatusSearchWatcher;
import app.listeners.RunningStatusSubmitListener;
import app.listeners.TrainItemClickListener;
import app.railway.db.StationDatabase;
import app.railway.db.TrainDatabase;
import app.util.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterfaceNew;
import world.media.indian.railway.enquiry.online.newbeans.livetrianstatus.LiveTrainStatusBean;

public class RunningStatusActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    // ****************************** Ads / Map ***************************
    public FrameLayout mapFrame;
    public LiveStatusAdapter liveStatusAdapter;
    public StationAutoCompleteAdapter mapHelper;
    // Loading views over the map; OnMapReadyCallbackStub hides them once the map is ready.
    public static View mapLoadingView;
    public static View mapLoadingOverlay;
    // ********************************************************************
    public static String searchText = "";
    /**
     * Static and assigned in onCreate, so it points at the most recently created instance of this
     * screen.
     */
    public static Activity currentActivity;
    public static boolean liveStatusLoaded;
    /**
     * False on first launch, so the first onResume never shows the refresh prompt; onPause sets it
     * before any later resume.
     */
    public boolean needsRefresh = false;
    public static CardView historyCard;
    public List<HashMap<String, String>> trainSuggestions;
    /**
     * Starts true; in this file it is only read and written through isAutoRefresh and
     * setAutoRefresh.
     */
    public boolean autoRefresh = true;
    /**
     * Static; formatDate parses its start date, so it must be set before formatDate is called.
     */
    public static LiveTrainStatusBean liveStatus;
    /**
     * Static and replaced on every fetchLiveStatus call, so it holds only the latest dialog.
     */
    public static ProgressDialog progressDialog;
    public TextView dateView;
    public String selectedDate;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public static StationDatabase timetableDb;
    public ImageView clearButton;
    public static Button liveStatusButton;
    public static String lastQuery;
    public static ListView trainListView;
    public AutoCompleteTextView trainInput;
    public static int currentStationIndex;

    // ****************************** Ads ***********************************
    public AdView bannerAdView;
    public FrameLayout adPlaceholder;
    /**
     * Created in onCreate; getLiveTrainNames supplies the history list shown in trainListView.
     */
    public TrainDatabase historyDbHelper;


    /**
     * Binds every asset view by id first, then fills each one from the ad. A missing body, call to
     * action, price, store, rating or advertiser becomes INVISIBLE and keeps its layout space,
     * while a missing icon becomes GONE and frees its space. setNativeAd runs only after all
     * assets are set. Video lifecycle callbacks are attached only when the ad has video.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is read through the concrete UnifiedNativeAdImpl type, so this cast fails if nativeAd is any
        // other implementation of UnifiedNativeAd.
        UnifiedNativeAdImpl adImpl = (UnifiedNativeAdImpl) nativeAd;
        if (adImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new RunningStatusVideoCallbacks(this));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // ************************************ Call CHECK GPS ***********************************
        LocationManager manager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        // The dialog cannot be cancelled, so the user must choose Yes or No. The refresh prompt is
        // offered only when GPS is already on.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(RunningStatusActivity.this);
            alertDialog.setMessage("Your GPS seems to be disabled, do you want to enable it?");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Yes", new LocationSettingsDialogListener(this));
            alertDialog.setNegativeButton("No", new GpsDeclineClickListener(this));
            alertDialog.create().show();
        } else {
            if(needsRefresh) {
                showRefreshDialog(RunningStatusActivity.this, "Do you want to refresh train status?");
            }
        }
    }

    /**
     * Adds two pages, Route at position 0 and Map at position 1, which match the indices used by
     * setTabIcons. Any exception is swallowed and the pager is left without an adapter.
     */
    public final void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            RouteListFragment r = new RouteListFragment();
            adapter.mFragmentList.add(r);
            adapter.mFragmentTitleList.add("Route");
            LiveMapFragment live = new LiveMapFragment();
            adapter.mFragmentList.add(live);
            adapter.mFragmentTitleList.add("Map");
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    /**
     * Keeps two parallel lists indexed by page position. A fragment and its title must be added
     * together, or getPageTitle reads the wrong title or runs past the end of the list. getCount
     * counts only the fragment list.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * The dialog cannot be cancelled and nothing in this method dismisses it. It is kept in a
     * static field where other classes can reach it. The API key comes from
     * BaseActivity.fetchRailApiKey, and the train number and date are passed on unchanged.
     */
    public void fetchLiveStatus(String trainno, String dateofjourney) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();

        RetrofitInterfaceNew retrofitInterface = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
        retrofitInterface.getLiveTrainStatus(BaseActivity.fetchRailApiKey(), trainno, dateofjourney).enqueue(new RunningStatusCallback(this));
    }


    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_live_status_map_main);




        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // The SDK is initialised with the app id before any ad loader or banner request is built.
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));
        String nativeAdId = getString(R.string.Native_ID);
        Preconditions.checkNotNull(this, "context cannot be null");
        // Builds the native ad loader through the SDK's delegate. Each later setup step catches
        // its own RemoteException and passes it to D with a message, so one failing step does not
        // stop the others.
        AdLoaderBuilderDelegate adLoaderDelegate = ClientApi.INSTANCE.builderFactory.newAdLoaderBuilder(this, nativeAdId, new AdapterCreator());
        NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(this);
        try {
            adLoaderDelegate.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(adLoadedListener));
        } catch (RemoteException e) {
            D.d("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in native ads starts with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = builder.build();
        try {
            adLoaderDelegate.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            D.d("Failed to specify native ad options", e);
        }
        RunningStatusAdListener adListener = new RunningStatusAdListener(this);
        try {
            adLoaderDelegate.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            D.d("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderDelegate.build());
        } catch (RemoteException e) {
            D.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // The native ad and the banner each get a plain AdRequest with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

        bannerAdView = findViewById(R.id.google_ad_banner);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);


        // Runs after setContentView so the layout's views exist when they are bound.
        ButterKnife.bind(this);
        historyDbHelper = new TrainDatabase(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        dateView = findViewById(R.id.date);
        currentActivity = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        timetableDb = new StationDatabase(this);
        trainSuggestions = new ArrayList<>();
        trainInput = findViewById(R.id.pnrnumber);
        clearButton = findViewById(R.id.src_clear);
        liveStatusButton = findViewById(R.id.getlivestatus);

        mapFrame = findViewById(R.id.mapframeLayout);
        trainListView = findViewById(R.id.listViewTrain);
        historyCard = findViewById(R.id.cv_history);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // The tabs are linked to a pager that has no adapter yet. onCreate never sets one;
        // setupViewPager and setTabIcons do that when reached through setupPagerFor and
        // setTabIcons.
        tabLayout.setupWithViewPager(viewPager);

        clearButton.setOnClickListener(new ResetRunningStatusClickListener(this));

        trainInput.addTextChangedListener(new RunningStatusSearchWatcher(this));

        dateView.setOnClickListener(new DateSelectClickListener(this));

        liveStatusButton.setOnClickListener(new RunningStatusSubmitListener(this));
        // If any past trains exist, the native ad placeholder is hidden and the banner is shown.
        // Otherwise both keep the visibility set in the layout.
        ArrayList classbean = historyDbHelper.getLiveTrainNames();
        if(classbean.size() > 0){
            adPlaceholder.setVisibility(View.GONE);
            bannerAdView.setVisibility(View.VISIBLE);
        }
        // Each row uses android.R.id.text1 inside the custom row layout, so that layout must
        // contain that id. The row text is each item's toString. The click listener receives the
        // same adapter so it can look up the tapped item.
        final ArrayAdapter adapter = new ArrayAdapter<LiveTrainStatusBean>(RunningStatusActivity.this, R.layout.live_trainlist_item, android.R.id.text1, classbean);
        trainListView.setAdapter(adapter);
        trainListView.setOnItemClickListener(new TrainItemClickListener(this, adapter));
    }

    /**
     * Refresh goes to RunningStatusRefreshListener and cancel goes to DialogDismissListener. The
     * dialog keeps the default cancelable behaviour, unlike the GPS dialog in onResume.
     */
    public void showRefreshDialog(Context context, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(msg);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Refresh", new RunningStatusRefreshListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "cancel", new DialogDismissListener(this));
        alertDialog.show();
    }

    /**
     * Must run after the pager has its two pages, because getTabAt returns null for tabs that do
     * not exist yet.
     */
    public static void setTabIcons(RunningStatusActivity context) {
        context.tabLayout.getTabAt(0).setIcon(R.drawable.ic_route);
        context.tabLayout.getTabAt(1).setIcon(R.drawable.ic_train_live_location);
    }
    /**
     * This and the static helpers below give listener classes access to the instance's views,
     * fields and methods.
     */
    public static void showNativeAd(RunningStatusActivity context, UnifiedNativeAd nativeAd,UnifiedNativeAdView adView){
        context.populateNativeAdView(nativeAd, adView);
    }

    public static TextView getDateView(RunningStatusActivity context){
        return context.dateView;
    }
    public static void setupPagerFor(RunningStatusActivity context,ViewPager pager){
        context.setupViewPager(pager);
    }

    public static ViewPager getViewPager(RunningStatusActivity context){
        return context.viewPager;
    }

    public static void startLocationUpdates(RunningStatusActivity context){
        context.requestLocationUpdates();
    }

    /**
     * Returns the value just stored, so callers can set the flag and use it in one expression.
     */
    public static boolean setAutoRefresh(RunningStatusActivity context,boolean bool){
         context.autoRefresh = bool;
         return context.autoRefresh;
    }

    public static boolean isAutoRefresh(RunningStatusActivity context){
        return context.autoRefresh;
    }


    public static ImageView getClearButton(RunningStatusActivity context){
        return context.clearButton;
    }

    /**
     * Parses liveStatus's start date as dd-MM-yyyy, adds day calendar days and returns the result
     * as yyyyMMdd. Calendar carries overflow, so adding 1 to the 31st of a month gives the 1st of
     * the next month. A negative day counts backwards. If parsing fails, the empty string is
     * returned.
     */
    public static String formatDate(int day) {
        String xTime = "";
        SimpleDateFormat fortmat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            java.util.Date date = inputFormat.parse(liveStatus.getStartDate());
            System.out.println("----date "+date);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, day);
            xTime = fortmat.format(c.getTime());
            System.out.println("---xxxdate "+ xTime);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return xTime;
    }

    /**
     * Builds the GoogleApiClient by writing the builder's fields directly. It adds
     * LocationServices.API with no options, puts its implied scopes into both the required and the
     * requested scope sets, and registers this activity for connection callbacks and failures. The
     * LocationRequest is used here only for the location settings check, whose result goes to
     * LocationResolutionCallback. connect returns before the connection completes.
     */
    public final void requestLocationUpdates() {
        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
        Api locationApi = LocationServices.API;
        Preconditions.checkNotNull(locationApi, "Api must not be null");
        clientBuilder.apis.put(locationApi, null);
        List scopes = locationApi.clientBuilder.getImpliedScopes(null);
        clientBuilder.requiredScopes.addAll(scopes);
        clientBuilder.scopes.addAll(scopes);
        Preconditions.checkNotNull(this, "Listener must not be null");
        clientBuilder.connectionCallbacks.add(this);
        Preconditions.checkNotNull(this, "Listener must not be null");
        clientBuilder.connectionFailedListeners.add(this);
        GoogleApiClient client = clientBuilder.build();
        client.connect();
        LocationRequest request = new LocationRequest();
        // High-accuracy priority with a 30000 ms update interval.
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        LocationRequest.checkInterval(30 * 1000);
        request.interval = 30 * 1000;
        // With no explicit fastest interval, the default is interval / 6, which is 30000 / 6.0 =
        // 5000 ms. The next lines then set 5000 ms explicitly, so the final value is 5000 ms
        // either way.
        if(!request.explicitFastestInterval) {
            double interval = request.interval;
            request.fastestInterval = (long)(interval / 6.0D);
        }

        LocationRequest.checkInterval(5 * 1000);
        request.explicitFastestInterval = true;
        request.fastestInterval = 5 * 1000;
        ArrayList listLocationRequest = new ArrayList();
        listLocationRequest.add(request);
        // The flag after the request list asks the settings check to require BLE-independent
        // always-show behaviour as passed; the result goes to LocationResolutionCallback.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(listLocationRequest, true, false, null);
        LocationServices.SettingsApi.checkLocationSettings(client, locationSettingsRequest).setResultCallback(new LocationResolutionCallback(this));
    }

    /**
     * Current local time as yyyyMMddHHmm in ASCII digits, as it is read as a number; adding 0 days
     * leaves the date unchanged.
     */
    public static String getCurrentDateTime() {
        String xTime = "";
        SimpleDateFormat fortmat = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);

            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, 0);
            xTime = fortmat.format(c.getTime());
            System.out.println("---xxxdate "+ xTime);
        return xTime;
    }

    /**
     * Hides the keyboard on every touch, including touches on the input field, before normal
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        BaseActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The layout must contain drawer_layout. An open drawer is closed first; otherwise the default
     * back action runs and BaseActivity.openSelectOption is called with this activity.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            BaseActivity.openSelectOption(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set on every pause so that the next onResume with GPS on offers to refresh the status.
        needsRefresh = true;
    }
}
