/*
 * Looks up trains arriving at a station within a chosen time window. The station input's watcher,
 * the clear icon and the two time buttons each get a listener object built with this activity.
 * fetchArrivals takes the station code from the static selectedStation, shows a non-cancelable
 * loading dialog, and hands the asynchronous reply to ArrivalTrainResponseCallback. The static
 * helpers at the end expose the station list, adapter, buttons, result list and dialog to code
 * that holds an instance.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.railway.db.StationDatabase;
import app.listeners.ArrivalClearClickListener;
import app.listeners.ArrivalStationTextWatcher;
import app.listeners.ArrivalSearchClickListener;
import app.listeners.ArrivalTrainDestClickListener;
import app.listeners.ArrivalTrainAdListener;
import app.listeners.ArrivalTrainResponseCallback;
import adapters.StationCodeAdapter;
import app.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;
import world.media.indian.railway.enquiry.online.beans.StationCodes;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterfaceNew;

public class ArrivalTrainActivity extends AppCompatActivity {
    /**
     * Static and shared by all instances; fetchArrivals expects the form "CODE - Name" and refuses
     * anything without " - ".
     */
    public static String selectedStation = "";

    public static StationDatabase stationDb;
    public static InterstitialAd interstitialAd;
    public AutoCompleteTextView stationInput;
    public RecyclerView arrivalsRecyclerView;
    public StationCodeAdapter stationCodeAdapter;
    public ProgressDialog progressDialog;
    public List<StationCodes> stationCodes;
    public Button nextTwoHoursButton, nextFourHoursButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_arrival_json);
        // Static, so a later onCreate replaces the ad that onBackPressed checks.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new ArrivalTrainAdListener(this));
        // The ads SDK is initialized with the app id before the banner request below.
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));
        AdView adView = findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        stationInput = findViewById(R.id.livestationname);
        arrivalsRecyclerView = findViewById(R.id.rv_train_arrival);
        ImageView clearInputButton = findViewById(R.id.src_clear);

        nextTwoHoursButton = findViewById(R.id.nextTwoHours);
        nextFourHoursButton = findViewById(R.id.nextFourHours);

        // Starts empty; setStationCodes replaces the whole list rather than filling this one.
        stationCodes = new ArrayList<>();
        stationDb = new StationDatabase(this);

        stationInput.addTextChangedListener(new ArrivalStationTextWatcher(this));
        clearInputButton.setOnClickListener(new ArrivalClearClickListener(this));
        nextTwoHoursButton.setOnClickListener(new ArrivalSearchClickListener(this));
        nextFourHoursButton.setOnClickListener(new ArrivalTrainDestClickListener(this));
    }

    /**
     * time is passed straight to the request; no dialog or request is made when the station text
     * lacks a code.
     */
    public void fetchArrivals(String time) {
        if (selectedStation.contains(" - ")) {
            // The code is everything before the first hyphen, trimmed. For example, "NDLS - New
            // Delhi" gives index 5, so the substring is "NDLS " and the code is "NDLS".
            int index = selectedStation.indexOf("-");
            String stationCode = selectedStation.substring(0, index).trim();

            // A new dialog replaces progressDialog on each call; getProgressDialog returns
            // whichever is current.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");
            progressDialog.show();

            RetrofitInterfaceNew apiService = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
            apiService.getTRainArrival(BaseActivity.fetchRailApiKey(), stationCode, time).enqueue(new ArrivalTrainResponseCallback(this));
        } else {
            BaseActivity.showAlert(this, "Select valid station.");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch hides the keyboard before normal dispatch.
        BaseActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then shows a loaded interstitial instead of leaving;
        // only with no ad ready does it finish and open the option screen.
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
                BaseActivity.openSelectOption(this);
            }

        }
    }

    /**
     * Static accessors; setters return the value now stored.
     */
    public static List<StationCodes> setStationCodes(ArrivalTrainActivity arrivalTrainActivity, List<StationCodes> codes) {
        arrivalTrainActivity.stationCodes = codes;
        return arrivalTrainActivity.stationCodes;
    }

    public static List<StationCodes> getStationCodes(ArrivalTrainActivity arrivalTrainActivity) {
        return arrivalTrainActivity.stationCodes;
    }

    public static StationCodeAdapter setStationCodeAdapter(ArrivalTrainActivity arrivalTrainActivity, StationCodeAdapter adapter) {
        arrivalTrainActivity.stationCodeAdapter = adapter;
        return arrivalTrainActivity.stationCodeAdapter;
    }

    public static StationCodeAdapter getStationCodeAdapter(ArrivalTrainActivity arrivalTrainActivity) {
        return arrivalTrainActivity.stationCodeAdapter;
    }

    public static Button getNextTwoHoursButton(ArrivalTrainActivity arrivalTrainActivity) {
        return arrivalTrainActivity.nextTwoHoursButton;
    }

    public static Button getNextFourHoursButton(ArrivalTrainActivity arrivalTrainActivity) {
        return arrivalTrainActivity.nextFourHoursButton;
    }

    public static RecyclerView getArrivalsRecyclerView(ArrivalTrainActivity arrivalTrainActivity) {
        return arrivalTrainActivity.arrivalsRecyclerView;
    }

    public static ProgressDialog getProgressDialog(ArrivalTrainActivity arrivalTrainActivity) {
        return arrivalTrainActivity.progressDialog;
    }
}
