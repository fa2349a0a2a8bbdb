/*
 * Shows the station-by-station route of one train and keeps a list of saved routes. onCreate wires
 * up the ads, both databases, the input views and the listeners, and fills the saved-routes list
 * from TrainDatabase. If the launching intent carries a train number, onCreate calls fetchRoute
 * for it at once. fetchRoute shows a blocking progress dialog and sends an asynchronous Retrofit
 * request that is answered in RouteHtmlCallback. showRoute later turns the already-set
 * routeDocument into one map per stop and binds them to the RecyclerView. The static getters and
 * setters take the activity as a parameter, so code that holds only the instance can read or
 * replace savedRoutes, its adapter, the progress dialog and the autoRefresh flag.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.InterstitialAd;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import adapters.StationAutoCompleteAdapter;
import app.listeners.ResetRouteClickListener;
import app.listeners.RouteEnquiryInterstitialListener;
import app.listeners.RouteHtmlCallback;
import app.listeners.RouteSearchTextWatcher;
import app.listeners.RouteSuggestionClickListener;
import app.listeners.SaveRouteClickListener;
import app.railway.db.StationDatabase;
import app.railway.db.TrainDatabase;
import app.util.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterface;
import world.media.indian.railway.enquiry.online.ui.adapter.TrainRouteAdapter;

/**
 * Train route screen: a train picked from the offline timetable (or handed over in the intent)
 * is fetched as an HTML page and shown station by station; searched trains are kept as saved
 * routes. Listeners reach its state through the static accessors below.
 */
public class RouteEnquiryActivity extends BaseActivity implements TrainRouteAdapter.StationClickListener {

    public static String defaultText = "";
    /**
     * The train as "number - name", written by the search watcher and read by the save button.
     */
    public static String selectedTrain = "";
    /**
     * Static and replaced in every onCreate, so it always refers to the database opened by the
     * most recently created instance.
     */
    public static StationDatabase trainDb;

    public RecyclerView listViewRoute;
    public LinearLayout routeHeaderLayout;
    public AutoCompleteTextView trainInput;
    public ListView savedRoutesList;
    public TextView savedRoutesTitle;
    public ImageView clearButton;
    public Button searchButton;
    public Document routeDocument;
    /**
     * Each map is one stop with the keys Station, Arr, Dep, PF and Dist, filled by showRoute in
     * table order.
     */
    public ArrayList<HashMap<String, String>> routeList;
    public List<HashMap<String, String>> trainSuggestions;
    public StationAutoCompleteAdapter suggestionAdapter;
    public ArrayList<String> savedRoutes;
    public ArrayAdapter savedRoutesAdapter;
    public TrainDatabase database;
    public ProgressDialog progressDialog;
    /**
     * Starts true; in this class only the two static accessors read or change it.
     */
    public boolean autoRefresh = true;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_enquiry);
        ButterKnife.bind(this);

        AdView adView = findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new RouteEnquiryInterstitialListener(this));
        handleAdEvent(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        trainDb = new StationDatabase(this);
        database = new TrainDatabase(this);
        routeList = new ArrayList<>();
        trainSuggestions = new ArrayList<>();

        trainInput = findViewById(R.id.pnrnumber);
        clearButton = findViewById(R.id.src_clear);
        searchButton = findViewById(R.id.getlivestatus);
        savedRoutesList = findViewById(R.id.lv_saved_routes);
        savedRoutesTitle = findViewById(R.id.tv_saved_routes);

        // The saved route names are read once, at creation; the list view shows them through an
        // ArrayAdapter that uses the live_trainlist_item layout and its text1 view for each name.
        savedRoutes = database.getTrainRouteNames();
        savedRoutesAdapter = new ArrayAdapter(this, R.layout.live_trainlist_item, android.R.id.text1, savedRoutes);
        savedRoutesList.setAdapter(savedRoutesAdapter);

        // Each listener is given the activity itself; all the fields they work through are
        // assigned above, before any user input can fire them.
        trainInput.addTextChangedListener(new RouteSearchTextWatcher(this));
        clearButton.setOnClickListener(new ResetRouteClickListener(this));
        searchButton.setOnClickListener(new SaveRouteClickListener(this));
        savedRoutesList.setOnItemClickListener(new RouteSuggestionClickListener(this));

        // Opened from a train list with the train number.
        String trainNo = getIntent().getStringExtra(BaseActivity.trainNumberKey);
        // A null extra means no train was handed over, so nothing is fetched here and the screen
        // waits for input.
        if (trainNo != null) {
            fetchRoute(trainNo);
        }
    }

    public void fetchRoute(String trainNo) {
        // Not cancelable; RouteHtmlCallback dismisses it on success and failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();

        // A new client is built on every call, with the scalars converter so the response body can
        // be read as a plain String; enqueue returns at once, and the result reaches
        // RouteHtmlCallback later rather than coming back from this method.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(BaseActivity.routeBaseUrl)
                .build();
        retrofit.create(RetrofitInterface.class).getTrinRoute(trainNo).enqueue(new RouteHtmlCallback(this));
    }

    /**
     * Reads the rows of the route table in routeDocument (station, arrival, departure, platform,
     * distance; the first row holds the headers) and shows them.
     */
    public static void showRoute(RouteEnquiryActivity activity) {
        // Clearing first stops a second search from appending its stops after those of the
        // previous train.
        activity.routeList.clear();
        Elements rows = activity.routeDocument.select("table#route tr");
        // Starts at 1 to skip the header row. A table with a header and three stops gives
        // rows.size() 4 and three maps; with only a header, or no table#route at all, the loop
        // never runs and an empty list is shown.
        for (int i = 1; i < rows.size(); i++) {
            Elements cells = rows.get(i).select("td");
            HashMap<String, String> stop = new HashMap<>();
            // Cells are read by position, so every row after the header needs at least five td
            // cells; cells.get throws IndexOutOfBoundsException on a shorter row.
            stop.put("Station", cells.get(0).text());
            stop.put("Arr", cells.get(1).text());
            stop.put("Dep", cells.get(2).text());
            stop.put("PF", cells.get(3).text());
            stop.put("Dist", cells.get(4).text());
            activity.routeList.add(stop);
        }
        // A new layout manager and adapter are set on every call, so the list is rebuilt from
        // scratch instead of being notified of changes.
        activity.listViewRoute.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        activity.listViewRoute.setAdapter(new TrainRouteAdapter(activity, activity.routeList, activity));
    }

    /**
     * Called when the interstitial is closed (and once from onCreate): loads the next one.
     */
    public static void handleAdEvent(RouteEnquiryActivity activity) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onStationClick(View v, String code) {
        // The route rows hold station names, so the trains screen resolves the name to a code.
        Intent intent = new Intent(getApplicationContext(), AllTrainOnStationActivity.class);
        intent.putExtra(BaseActivity.stationNameKey, code);
        startActivity(intent);
    }

    public static TrainDatabase getDatabase(RouteEnquiryActivity activity) {
        return activity.database;
    }

    public static ArrayList<String> getSavedRoutes(RouteEnquiryActivity activity) {
        return activity.savedRoutes;
    }

    /**
     * The ArrayAdapter keeps the list object it was built with, so replacing the list here does
     * not change what the list view shows unless the adapter is replaced as well.
     */
    public static ArrayList<String> setSavedRoutes(RouteEnquiryActivity activity, ArrayList<String> list) {
        activity.savedRoutes = list;
        return list;
    }

    public static ArrayAdapter getSavedRoutesAdapter(RouteEnquiryActivity activity) {
        return activity.savedRoutesAdapter;
    }

    public static ArrayAdapter setSavedRoutesAdapter(RouteEnquiryActivity activity, ArrayAdapter adapter) {
        activity.savedRoutesAdapter = adapter;
        return adapter;
    }

    public static ProgressDialog getProgressDialog(RouteEnquiryActivity activity) {
        return activity.progressDialog;
    }

    public static ImageView getClearButton(RouteEnquiryActivity activity) {
        return activity.clearButton;
    }

    /**
     * Returns the value it stores, so a caller can set the flag and test it in one expression.
     */
    public static boolean setAutoRefresh(RouteEnquiryActivity activity, boolean bool) {
        activity.autoRefresh = bool;
        return bool;
    }

    public static boolean isAutoRefresh(RouteEnquiryActivity activity) {
        return activity.autoRefresh;
    }

    @Override
    public void onBackPressed() {
        // The drawer is looked up on each press; while it is open, back only closes it and the
        // screen stays.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // super.onBackPressed runs first and finishes the activity; openSelectOption is still
            // called with it afterwards.
            super.onBackPressed();
            BaseActivity.openSelectOption(this);
        }
    }
}
