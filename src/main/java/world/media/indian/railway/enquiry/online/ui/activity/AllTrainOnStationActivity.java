/*
 * Shows the trains that call at one station and lets the user narrow the list or open a train's
 * route. onCreate wires the views and ads. When the launching intent carries a station name, it
 * strips a tag from the name and asks the server for matching station codes. fetchAllTrains asks
 * for the trains at one code. Both requests run asynchronously, first show a non-cancelable
 * loading dialog, and hand the reply to callback objects built with this activity. filterTrains
 * rebuilds the visible rows from the full result in allTrainsBean. The static helpers at the end
 * let code that holds an instance read or replace the list, adapter, bean, dialog and input
 * fields.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import app.railway.db.StationDatabase;
import app.listeners.StationSearchTextWatcher;
import app.listeners.StationSubmitClickListener;
import app.listeners.SearchTextWatcher;
import app.listeners.AllTrainOnStationAdListener;
import app.listeners.AllTrainOnStationCallback;
import app.listeners.StationCodeCallback;
import adapters.StationCodeAdapter;
import app.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;
import world.media.indian.railway.enquiry.online.beans.StationCodes;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterfaceNew;
import world.media.indian.railway.enquiry.online.newbeans.alltrainonstation.AllTrainOnStationBean;
import world.media.indian.railway.enquiry.online.newbeans.alltrainonstation.TrainsItem;
import world.media.indian.railway.enquiry.online.ui.adapter.AllTrainOnStationAdapterJSON;
import world.media.indian.railway.enquiry.online.ui.adapter.TrainBetweenStationAdapterJSON;

public class AllTrainOnStationActivity extends AppCompatActivity implements TrainBetweenStationAdapterJSON.ItemClickListener {
    public static String currentQuery = "";
    /**
     * Static, so every instance shares one database object, and each onCreate replaces it.
     */
    public static StationDatabase stationDb;
    public static Button liveStatusButton;
    /**
     * Static like the database, so a later onCreate replaces the ad that onBackPressed checks.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Rows now on screen, indexed by the positions passed to onItemClick; starts empty in
     * onCreate.
     */
    public List<TrainsItem> displayedTrains;
    public AllTrainOnStationAdapterJSON trainAdapter;
    /**
     * The full server result; filterTrains always filters from this rather than from
     * displayedTrains, so deleting characters from the query widens the list again.
     */
    public AllTrainOnStationBean allTrainsBean;
    public ProgressDialog progressDialog;
    public AutoCompleteTextView destinationInput;
    public StationCodeAdapter stationCodeAdapter;
    public List<StationCodes> stationCodes;
    public RecyclerView trainsRecyclerView;
    public RelativeLayout searchLayout;
    public EditText searchEditText;

    /**
     * The name matches case-insensitively, and the number matches by plain substring against the
     * lowercased query. For example, "exp" keeps a train named "Rajdhani Express" and "123" keeps
     * number "12301". An empty query keeps every train, since every string contains "".
     * allTrainsBean and trainAdapter must both be set before the first call.
     */
    public final void filterTrains(String text) {
        ArrayList<TrainsItem> filteredTrains = new ArrayList<>();

        for (TrainsItem item : allTrainsBean.getTrains()) {

            String trainName = item.getTrainName().toLowerCase();
            String trainNo = item.getTrainNo();
            if (trainName.toLowerCase().contains(text.toLowerCase()) || trainNo.contains(text.toLowerCase())) {

                filteredTrains.add(item);
            }
        }
        // A tap reads its train from displayedTrains, so it must hold the rows now shown.
        displayedTrains = filteredTrains;
        // The new list goes to the adapter and is then redrawn; both steps are needed for the
        // screen to change.
        trainAdapter.setFilter(filteredTrains);
        trainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_train_on_station);
        AdView adView = findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AllTrainOnStationAdListener(this));

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        displayedTrains = new ArrayList<>();
        trainsRecyclerView = findViewById(R.id.rv_all_train_on_station);

        searchEditText = findViewById(R.id.search_train);
        searchLayout = findViewById(R.id.rl_search);
        liveStatusButton = findViewById(R.id.getlivestatus);
        stationDb = new StationDatabase(this);

        searchLayout.setVisibility(View.GONE);

        destinationInput = findViewById(R.id.traindst);
        // The text watchers are attached only at the end of onCreate, so this setText and the one
        // for the intent extra start no station search of their own.
        destinationInput.setText("");
        stationCodes = new ArrayList<>();

        Intent intent = getIntent();
        // Only a launch that carries a station name starts a lookup; otherwise the screen waits
        // for typed input.
        if (intent.getStringExtra(BaseActivity.stationNameKey) != null) {
            String selectedText = intent.getStringExtra(BaseActivity.stationNameKey);
            destinationInput.setText(selectedText);
            System.out.println("----in code  " + selectedText);

            // each tag is stripped from the original text, not from the previous result
            String stationName = selectedText;
            // For example, "Foo (RL)" becomes "Foo"; text with none of the tags is sent unchanged.
            if (selectedText.contains("(RL)")) {
                stationName = selectedText.replace("(RL)", "").trim();
            }
            if (selectedText.contains("(WL)")) {
                stationName = selectedText.replace("(WL)", "").trim();

            }
            if (selectedText.contains("(PQ)")) {
                stationName = selectedText.replace("(PQ)", "").trim();

            }
            // Any text containing "Mhow" is sent as exactly "Mhow", overriding the tag stripping
            // above.
            if (selectedText.contains("Mhow")) {
                stationName = "Mhow";
            }

            fetchStationCodes(stationName);
        }

        destinationInput.addTextChangedListener(new StationSearchTextWatcher(this));
        liveStatusButton.setOnClickListener(new StationSubmitClickListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

    }

    /**
     * Each call creates a new dialog and stores it in progressDialog, replacing the previous one,
     * so the reply handler can reach the current dialog through getProgressDialog.
     */
    public void fetchAllTrains(String stationCode) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();

        RetrofitInterfaceNew apiService = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
        apiService.getAllTrainOnStation(BaseActivity.fetchRailApiKey(), stationCode).enqueue(new AllTrainOnStationCallback(this));
    }

    /**
     * Same dialog handling as fetchAllTrains; the searched name is also handed to the callback
     * along with this activity.
     */
    public void fetchStationCodes(String station) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();

        RetrofitInterfaceNew apiService = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
        apiService.getStationCodeOrName(BaseActivity.fetchRailApiKey(), station).enqueue(new StationCodeCallback(this, station));
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Performing functions for an item click event
        if (!displayedTrains.get(pos).getTrainNo().equals("")) {
            // Rows whose train number is empty open nothing; other rows pass the number to the
            // route screen.
            Intent i = new Intent(getApplicationContext(), RouteEnquiryActivity.class);
            i.putExtra(BaseActivity.trainNumberKey, displayedTrains.get(pos).getTrainNo());
            startActivity(i);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch anywhere hides the keyboard before normal dispatch runs.
        BaseActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it shows a loaded interstitial instead of
        // leaving. Only with no ad ready does it finish through super and then open the option
        // screen.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static accessors for the fields named; the setters return the value they store.
     */
    public static List<StationCodes> getStationCodes(AllTrainOnStationActivity allTrainOnStationActivity) {
        return allTrainOnStationActivity.stationCodes;
    }

    public static List<StationCodes> setStationCodes(AllTrainOnStationActivity allTrainOnStationActivity, List<StationCodes> list) {
        allTrainOnStationActivity.stationCodes = list;
        return list;
    }

    public static AutoCompleteTextView getDestinationInput(AllTrainOnStationActivity allTrainOnStationActivity) {
        return allTrainOnStationActivity.destinationInput;
    }

    public static StationCodeAdapter getStationCodeAdapter(AllTrainOnStationActivity allTrainOnStationActivity) {
        return allTrainOnStationActivity.stationCodeAdapter;
    }

    public static StationCodeAdapter setStationCodeAdapter(AllTrainOnStationActivity allTrainOnStationActivity, StationCodeAdapter stationCodeAdapter) {
        allTrainOnStationActivity.stationCodeAdapter = stationCodeAdapter;
        return stationCodeAdapter;
    }

    public static ProgressDialog getProgressDialog(AllTrainOnStationActivity allTrainOnStationActivity) {
        return allTrainOnStationActivity.progressDialog;
    }

    public static AllTrainOnStationBean getAllTrainsBean(AllTrainOnStationActivity allTrainOnStationActivity) {
        return allTrainOnStationActivity.allTrainsBean;
    }

    public static AllTrainOnStationBean setAllTrainsBean(AllTrainOnStationActivity allTrainOnStationActivity, AllTrainOnStationBean allTrainOnStationBean) {
        allTrainOnStationActivity.allTrainsBean = allTrainOnStationBean;
        return allTrainOnStationBean;
    }

    public static AllTrainOnStationAdapterJSON getTrainAdapter(AllTrainOnStationActivity allTrainOnStationActivity) {
        return allTrainOnStationActivity.trainAdapter;
    }

    public static AllTrainOnStationAdapterJSON setTrainAdapter(AllTrainOnStationActivity allTrainOnStationActivity, AllTrainOnStationAdapterJSON allTrainOnStationAdapterJSON) {
        allTrainOnStationActivity.trainAdapter = allTrainOnStationAdapterJSON;
        return allTrainOnStationAdapterJSON;
    }
}
