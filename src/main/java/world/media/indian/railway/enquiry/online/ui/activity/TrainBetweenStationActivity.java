/*
 * Searches for trains running between two stations and lists them, with ads placed around the
 * results. onCreate sets up, in order, the ad SDK, a native ad loader, a Facebook interstitial, a
 * banner, a Google interstitial, and then the toolbar, station inputs and click handlers, each
 * handler being built with this activity. The static get/set helpers expose the station lists,
 * adapters, inputs and progress dialog to code that holds only a reference to the activity.
 * fetchTrainsBetweenStations starts an asynchronous API call whose callback also receives the
 * activity. Tapping a result opens the route screen for that train, and a back press may show an
 * interstitial instead of leaving.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import a.b.i.a.D;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.AdRequest;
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
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

import app.listeners.TrainBetweenStationAdListener;
import app.listeners.TrainBetweenStationNativeAdListener;
import app.listeners.TrainBetweenStationAdLoaderListener;
import app.listeners.TrainBetweenStationVideoCallbacks;
import app.listeners.TrainBetweenStationResponseCallback;
import app.listeners.TrainBetweenStationSourceWatcher;
import app.listeners.TrainBetweenStationDestWatcher;
import app.listeners.DatePickerClickListener;
import app.listeners.TrainSearchClickListener;
import app.listeners.TrainBetweenStationInterstitialListener;
import adapters.StationCodeAdapter;

import app.railway.db.StationDatabase;
import app.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;
import world.media.indian.railway.enquiry.online.beans.StationCodes;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterfaceNew;
import world.media.indian.railway.enquiry.online.newbeans.trainBetweenStation.TrainsItem;
import world.media.indian.railway.enquiry.online.ui.adapter.TrainBetweenStationAdapterJSON;

/**
 * Result-list clicks arrive through TrainBetweenStationAdapterJSON.ItemClickListener at
 * onItemClick.
 */
public class TrainBetweenStationActivity extends AppCompatActivity implements TrainBetweenStationAdapterJSON.ItemClickListener {

    /**
     * Assigned by TrainBetweenStationActivity_ViewBinding when ButterKnife.bind runs in onCreate,
     * not by findViewById.
     */
    @BindView(R.id.rv_trains_between_station_json)
    public RecyclerView rv_trains_between_station;

    /**
     * Static, so one value is shared by every instance; fetchTrainsBetweenStations has parameters
     * with the same names, which hide these fields inside that method.
     */
    public static String selectedSource = "";
    public static String selectedDest = "";
    /**
     * Stays null until the first fetchTrainsBetweenStations call, which replaces it with a new
     * dialog each time; getProgressDialog returns whatever is current.
     */
    public ProgressDialog progressDialog;
    /**
     * onItemClick indexes this list by the clicked position, so that position must be below its
     * size.
     */
    public List<TrainsItem> trains;
    /**
     * Static and replaced by each onCreate, so the most recently created activity's database is
     * the one every instance sees.
     */
    public static StationDatabase stationDatabase;

    public static Button liveStatusButton;
    /**
     * Facebook Audience Network interstitial, shown only from onBackPressed; being static, a later
     * onCreate replaces it for all instances.
     */
    public static InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adPlaceholder;
    public AutoCompleteTextView sourceInput, destInput;
    public TextView date;
    public View noDataView, resultsView;
    public List<StationCodes> sourceStations, destStations;
    public StationCodeAdapter sourceAdapter, destAdapter;
    /**
     * Google interstitial, separate from the Facebook one; showInterstitial shows it after a
     * result click.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_between_station_json);
        // setContentView must come first, because bind and the findViewById calls below look up
        // views in that layout.
        ButterKnife.bind(this);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        // Initialises the Google ads SDK with the app id before any Google ad request below is
        // made.
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));
        // Native ad loader: native ad listener, native ad options and ad listener, then the first request.
        final AdLoaderBuilderDelegate adLoader;
        String adUnitId = getString(R.string.Native_ID);
        Preconditions.checkNotNull(this, "context cannot be null");
        // Native ad builder for the Native_ID unit; each setter below may throw RemoteException,
        // which is caught and passed to D so the remaining setup still runs.
        adLoader = ClientApi.INSTANCE.builderFactory.newAdLoaderBuilder(this, adUnitId,
                new AdapterCreator());
        final TrainBetweenStationNativeAdListener nativeAdListener = new TrainBetweenStationNativeAdListener(this);
        try {
            adLoader.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            D.d("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start with sound instead of muted.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            adLoader.setNativeAdOptions(new NativeAdOptionsWrapper(adOptions));
        } catch (RemoteException e) {
            D.d("Failed to specify native ad options", e);
        }
        final TrainBetweenStationAdLoaderListener adListener = new TrainBetweenStationAdLoaderListener(this);
        try {
            adLoader.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            D.d("Failed to set AdListener.", e);
        }

        AdLoader nativeAdLoader = null;
        try {
            nativeAdLoader = new AdLoader(this, adLoader.build());
        } catch (RemoteException e) {
            D.c("Failed to build AdLoader.", e);
        }
        // The only native ad request this class makes; its outcome goes to the listeners
        // registered on the builder above.
        nativeAdLoader.loadAd(new AdRequest.Builder().build());




        // The placement id comes from string resources, so it can be changed without touching
        // code.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));

        interstitialAd.loadAd();
        // The listener is attached after loadAd has already been called.
        interstitialAd.setAdListener(new TrainBetweenStationAdListener(this));



        adView = findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested once, with a default request.
        adView.loadAd(adRequest);


        interstitialHelper= new com.google.android.gms.ads.InterstitialAd(this);
        interstitialHelper.setAdUnitId(getString(R.string.Intrestial));
        TrainBetweenStationInterstitialListener interstitialAdListener= new TrainBetweenStationInterstitialListener(this);
       interstitialHelper.setAdListener(interstitialAdListener);
          // Must follow interstitialHelper.setAdListener(...) above, since loadInterstitial dereferences
          // interstitialHelper.
          loadInterstitial(this);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DatePicker datePicker = new DatePicker(this);
        // Starts empty, so onItemClick has nothing to index until the list is filled.
        trains = new ArrayList<>();
        liveStatusButton = findViewById(R.id.getlivestatus);
        stationDatabase = new StationDatabase(this);
        sourceInput = findViewById(R.id.livestationname);
        destInput = findViewById(R.id.traindst);
        noDataView = findViewById(R.id.no_data);
        resultsView = findViewById(R.id.results);
        sourceStations = new ArrayList<StationCodes>();
        destStations = new ArrayList<StationCodes>();


        // Each watcher gets the activity so it can reach the station lists and adapters through
        // the static helpers.
        sourceInput.addTextChangedListener(new TrainBetweenStationSourceWatcher(this));
        destInput.addTextChangedListener(new TrainBetweenStationDestWatcher(this));
        // date is assigned only by ButterKnife.bind above, so this line depends on that call
        // having run.
        date.setOnClickListener(new DatePickerClickListener(this));
        // Tapping this button hands control to TrainSearchClickListener, which is built with this
        // activity.
        liveStatusButton.setOnClickListener(new TrainSearchClickListener(this));
    }

    /**
     * Each call issues a fresh request on the same interstitialHelper, which must already be
     * assigned.
     */
    public static  void loadInterstitial(TrainBetweenStationActivity trainBetweenStationActivity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        trainBetweenStationActivity.interstitialHelper.loadAd(adRequest);
    }


    /**
     * Every asset view is looked up inside adView and registered before setNativeAd, so the ad is
     * tied to these views. Absent text assets use INVISIBLE, which keeps their space in the
     * layout, while a missing icon uses GONE, which removes it.
     */
    public final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());



        // Assets that are missing hide their views.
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

        // Assumes the concrete type is UnifiedNativeAdImpl; any other UnifiedNativeAd here throws ClassCastException.
        UnifiedNativeAdImpl googleNativeAd= (UnifiedNativeAdImpl) nativeAd;
        // The icon is read from the impl's icon field, and its drawable is set directly on the
        // ImageView.
        if (googleNativeAd.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(googleNativeAd.icon.drawable);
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

        // getStarRating returns a Double; a value such as 4.5 becomes 4.5f for
        // RatingBar.setRating.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view is registered and filled, so the views tied to the ad
        // already show its content.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // The video listener is only set when the controller reports true.
        if (vc.hasVideoContent()) {
            // The callbacks are built with this activity.
            vc.setVideoLifecycleCallbacks(new TrainBetweenStationVideoCallbacks(this));
        }
    }




    /**
     * Does nothing when no ad has loaded yet, and does not request a new one.
     */
    public void showInterstitial() {
          if(interstitialHelper.isLoaded()){
              interstitialHelper.show();
        }
    }

    /**
     * Each static setter assigns its argument to the activity's field and returns that same
     * argument.
     */
    public static StationCodeAdapter setSourceAdapter(TrainBetweenStationActivity trainBetweenStationActivity,StationCodeAdapter stationCodeAdapter) {
        trainBetweenStationActivity.sourceAdapter=stationCodeAdapter;
        return stationCodeAdapter;
    }

    /**
     * Returns the activity's own list object, so a caller that changes it changes the activity's
     * list.
     */
    public static List getSourceStations(TrainBetweenStationActivity trainBetweenStationActivity) {
        return trainBetweenStationActivity.sourceStations;
    }

    public static List setSourceStations(TrainBetweenStationActivity trainBetweenStationActivity,List list) {
        trainBetweenStationActivity.sourceStations=list;
        return list;
    }

    /**
     * Lets code holding only the activity reach populateNativeAd.
     */
    public static void bindNativeAd(TrainBetweenStationActivity trainBetweenStationActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        trainBetweenStationActivity.populateNativeAd(nativeAd, adView);
    }

    public static AutoCompleteTextView getSourceInput(TrainBetweenStationActivity trainBetweenStationActivity) {
        return trainBetweenStationActivity.sourceInput;
    }

    public static StationCodeAdapter setDestAdapter(TrainBetweenStationActivity trainBetweenStationActivity,StationCodeAdapter stationCodeAdapter) {
        trainBetweenStationActivity.destAdapter=stationCodeAdapter;
        return stationCodeAdapter;
    }

    public static List setDestStations(TrainBetweenStationActivity trainBetweenStationActivity,List list) {
        trainBetweenStationActivity.destStations=list;
        return list;
    }

    public static StationCodeAdapter getSourceAdapter(TrainBetweenStationActivity trainBetweenStationActivity) {
        return trainBetweenStationActivity.sourceAdapter;
    }

    public static List getDestStations(TrainBetweenStationActivity trainBetweenStationActivity) {
        return trainBetweenStationActivity.destStations;
    }

    public static AutoCompleteTextView getDestInput(TrainBetweenStationActivity trainBetweenStationActivity) {
        return trainBetweenStationActivity.destInput;
    }

    public static StationCodeAdapter getDestAdapter(TrainBetweenStationActivity trainBetweenStationActivity) {
        return trainBetweenStationActivity.destAdapter;
    }

    /**
     * Returns null until fetchTrainsBetweenStations has run at least once.
     */
    public static ProgressDialog getProgressDialog(TrainBetweenStationActivity trainBetweenStationActivity) {
        return trainBetweenStationActivity.progressDialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only a train with a non-empty number opens the route screen, and that number is passed
        // under BaseActivity.trainNumberKey.
        if (!trains.get(position).getTrainNo().equals("")) {
            Intent intent = new Intent(getApplicationContext(), RouteEnquiryActivity.class);
            System.out.println("code-- " + trains.get(position).getTrainNo());
            intent.putExtra(BaseActivity.trainNumberKey, trains.get(position).getTrainNo());
            startActivity(intent);
            // Runs after startActivity, and shows the Google interstitial only if it has already
            // loaded.
            showInterstitial();
        }
    }

    public void fetchTrainsBetweenStations(String selectedSource, String selectedDest) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        // The dialog cannot be cancelled by the user, and this method never dismisses it.
        progressDialog.show();
        // The API takes its arguments in the order key, source (From), destination (To).
        RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getTrainBetweenStation(BaseActivity.fetchRailApiKey(), selectedSource, selectedDest).enqueue(new TrainBetweenStationResponseCallback(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        BaseActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onBackPressed() {
        // Priority: an open drawer is closed first, then a loaded Facebook interstitial is shown,
        // and only otherwise does the screen go back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if(interstitialAd.isAdLoaded()) {
            // Showing the ad takes the place of the back navigation, so the activity stays open.
            interstitialAd.show();
        }
        else{
            super.onBackPressed();
            // Runs after super.onBackPressed has begun finishing this activity.
            BaseActivity.openSelectOption(this);
        }


    }
}
