/*
 * Looks up seat availability for one train and shows the result as a coloured grid. onCreate loads
 * the banner and interstitial ads, binds the views and hands the train input, clear icon and
 * search button to listener objects. It also keeps the result panel hidden. fetchSeatStatus shows
 * a progress dialog that cannot be cancelled and queues an asynchronous Retrofit call, whose
 * outcome goes to CheckSeatResponseCallback. fillTripInfo and fillSeatTable both read the jsoup
 * Document in the document field, which must be set before either runs. The static getters and
 * setters give those listener classes access to this instance's clear icon, first-load flag,
 * dialog and result panel.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.railway.db.StationDatabase;
import app.util.BaseActivity;
import app.listeners.CheckSeatAvailClearClickListener;
import app.listeners.CheckSeatAvailTrainWatcher;
import app.listeners.CheckSeatClickListener;
import app.listeners.CheckSeatAvailAdListener;
import app.listeners.CheckSeatResponseCallback;
import adapters.StationAutoCompleteAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterface;

/**
 * Activity to display check seat availability activity
 */
@SuppressLint("StaticFieldLeak")
public class CheckSeatAvailActivity extends AppCompatActivity {

    /**
     * Holds train rows for the search input; it starts empty on each create and nothing in this
     * class reads it back.
     */
    public List<HashMap<String, String>> trainList;
    /**
     * Static, so it holds the StationDatabase built by the most recently created instance; each
     * onCreate replaces it.
     */
    public static StationDatabase database;
    /**
     * Replaced on each onCreate; onBackPressed shows it, when loaded, instead of leaving the
     * screen.
     */
    public static InterstitialAd interstitialAd;
    public AutoCompleteTextView trainInput;
    public static Button liveStatusButton;
    public ImageView srcClear;
    public StationAutoCompleteAdapter seatModel;
    public TableLayout seatTable;
    /**
     * Parsed page that fillTripInfo and fillSeatTable read; it is not set anywhere in this class,
     * so it must be assigned before either fill method is called.
     */
    public Document document;
    /**
     * Each entry maps column index to cell text for one table row; fillSeatTable appends to it and
     * nothing in this class clears it, so rows accumulate across fills on the same instance.
     */
    public List<HashMap<Integer, String>> seatRows = new ArrayList<>();
    public TextView fromToText, quotaText;
    public RelativeLayout seatAvailLayout;
    /**
     * The picked train, "number - name"; static, so it outlives this instance and is shared by
     * every instance of the screen.
     */
    public static String selectedTrain = "";
    /**
     * Starts true and changes here only through setFirstLoad.
     */
    public boolean firstLoad = true;
    /**
     * Static handle on the latest created instance, set in onCreate.
     */
    public static Activity currentActivity;
    /**
     * A new dialog is created by each fetchSeatStatus call and exposed through getProgressDialog;
     * nothing in this class dismisses it.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_seats_check);
        ButterKnife.bind(this);

        // Load google ad
        AdView mAdView = this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Load facebook ad
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new CheckSeatAvailAdListener(this));

        // Toolbar for navigation control
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        // Stored before the views are bound, so code that reads currentActivity sees this instance
        // once onCreate has run.
        currentActivity = CheckSeatAvailActivity.this;

        // Set fullscreen on Create for seat availability activity
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialising database and list
        database = new StationDatabase(this);
        trainList = new ArrayList<>();

        // Binding Layout fields
        trainInput = this.findViewById(R.id.pnrnumber);
        srcClear = this.findViewById(R.id.src_clear);
        liveStatusButton = this.findViewById(R.id.getlivestatus);
        seatTable = this.findViewById(R.id.tableLayout);
        fromToText = this.findViewById(R.id.tv_fromto);
        quotaText = this.findViewById(R.id.tv_quota);
        seatAvailLayout = this.findViewById(R.id.rl_seat_availabity);
        // The result panel stays hidden until fillSeatTable finds a matching table and makes it
        // visible.
        seatAvailLayout.setVisibility(View.GONE);

        // Click and text listeners
        srcClear.setOnClickListener(new CheckSeatAvailClearClickListener(this));
        trainInput.addTextChangedListener(new CheckSeatAvailTrainWatcher(this));
        liveStatusButton.setOnClickListener(new CheckSeatClickListener(this));
    }

    /**
     * Fill seat table with passed document to the table
     */
    public static void fillSeatTable(CheckSeatAvailActivity checkSeatAvailActivity) {
        // The attribute selector compares the whole class string exactly, so a table with the same
        // classes in another order, or with one class more or less, is not found.
        Elements tables = checkSeatAvailActivity.document.select("table[class=table text-center table-bordered ng-star-inserted]");
        Elements list;
        HashMap<Integer, String> row = new HashMap<>();

        // With no matching table, the panel keeps its current visibility and the user gets an
        // alert instead.
        if (tables.size() != 0) {
            checkSeatAvailActivity.seatAvailLayout.setVisibility(View.VISIBLE);

            // Only the first matching table is read, even if the page holds several.
            list = tables.get(0).select("tr");

            // Reads at most 11 rows, a header plus 10 data rows; a shorter table is read whole. Any
            // extra rows are ignored.
            for (int i = 0; i < 11 && i < list.size(); i++) {
                row = new HashMap<>();
                Elements col;

                // Row 0 is the header and is read from th cells, later rows from td cells; a
                // header with three th cells becomes the map {0, 1, 2} of their texts.
                if (i == 0) {
                    col = list.get(i).select("th");
                } else {
                    col = list.get(i).select("td");
                }
                for (int j = 0; j < col.size(); j++) {
                    row.put(j, col.get(j).text());
                }
                checkSeatAvailActivity.seatRows.add(row);
            }

            // One params object for rows and one for cells is shared by every view added below.
            TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
            // The black table and row backgrounds show through the 1-pixel cell margins and draw
            // the grid lines between white cells.
            checkSeatAvailActivity.seatTable.setBackgroundColor(Color.BLACK);
            TableRow.LayoutParams tableTableRow = new TableRow.LayoutParams();
            tableTableRow.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tableTableRow.setMargins(1, 1, 1, 1);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            checkSeatAvailActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            // Each cell is a third of the screen width; a 1080-pixel-wide display gives 360-pixel
            // cells, so a row of more than three cells is wider than the screen.
            tableTableRow.width = width / 3;
            for (int i = 0; i < checkSeatAvailActivity.seatRows.size(); i++) {
                TableRow tableRow = new TableRow(checkSeatAvailActivity);
                tableRow.setBackgroundColor(Color.BLACK);
                tableRow.setGravity(Gravity.CENTER);
                row = checkSeatAvailActivity.seatRows.get(i);
                // Keys run from 0 to size-1 without gaps because they were filled by index, so
                // row.get(j) always finds a value here.
                for (int j = 0; j < row.size(); j++) {

                    TextView tv = new TextView(checkSeatAvailActivity);
                    // A fresh TextView has no layout params, so the null branch supplies them; the
                    // row still lays the cell out with the params passed to addView below.
                    ViewGroup.LayoutParams params = tv.getLayoutParams();
                    if (params == null) {
                        params =
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    tv.setLayoutParams(params);
                    tv.setBackgroundColor(Color.WHITE);
                    tv.setMaxLines(2);
                    tv.setPadding(4, 6, 4, 6);
                    tv.setGravity(Gravity.CENTER);
                    tv.setSingleLine(false);
                    // The header row and the first column are styled as headings.
                    if (i == 0 || j == 0) {
                        tv.setTextSize(14);
                        tv.setPadding(4, 12, 4, 12);
                        tv.setTextColor(Color.WHITE);
                        tv.setBackgroundColor(checkSeatAvailActivity.getResources().getColor(R.color.colorDateText));
                        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    // Status colouring runs after the heading style and overrides it. The red
                    // check comes first, so a cell containing both "RAC" and "AVL" turns red, not
                    // green.
                    if (row.get(j).contains("NOT") ||
                            row.get(j).contains("DEPARTED") ||
                            row.get(j).contains("RAC")) {
                        tv.setTextColor(Color.RED);
                        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                    } else if (row.get(j).contains("AVL")) {
                        tv.setTextColor(checkSeatAvailActivity.getResources().getColor(R.color.colorGreen));
                        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                    }

                    // Each "%" is followed by a line break; "45%Chance" becomes "45%" over
                    // "Chance", which fits the two-line limit set above.
                    if (row.get(j).contains("%")) {
                        tv.setText(row.get(j).replace("%", "%\n"));
                    } else {
                        tv.setText(row.get(j));
                    }
                    tableRow.addView(tv, tableTableRow);
                }
                checkSeatAvailActivity.seatTable.addView(tableRow, tableLayoutParams);
            }
        } else {
            BaseActivity.showAlert(checkSeatAvailActivity, "No Data Available.");
        }
    }

    /**
     * Reads three mat-select-value divs as source, destination and quota; a page with fewer, such
     * as an error page, leaves the trip info as it is.
     */
    public static void fillTripInfo(CheckSeatAvailActivity checkSeatAvailActivity) {
        Elements spinner = checkSeatAvailActivity.document.select("div[class=mat-select-value]");
        if (spinner.size() < 3) {
            return;
        }
        // The first two values form the route, so values A and B show as "A -> B"; the third is
        // the quota.
        checkSeatAvailActivity.fromToText.setText(spinner.get(0).text() + " -> " + spinner.get(1).text());
        checkSeatAvailActivity.quotaText.setText("Quota - " + spinner.get(2).text());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden on every touch before normal dispatch, including touches on the
        // input field itself.
        BaseActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise it shows a loaded interstitial instead of
        // leaving. Only when no ad is loaded does it run the default back handling and then open
        // the option screen.
        DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
            BaseActivity.openSelectOption(this);
        }
    }

    public void fetchSeatStatus(String trainNumber) {
        // The dialog cannot be cancelled, so it blocks the screen until some other code dismisses
        // it.
        progressDialog = new ProgressDialog(CheckSeatAvailActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();

        okhttp3.OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the full request and response bodies for each call made through this
        // client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(interceptor);
        OkHttpClient client = httpClient.build();

        // The scalars converter hands the response body over as a plain String, which matches the
        // Call<String> below.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(BaseActivity.seatBaseUrl)
                .client(client)
                .build();

        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        // A new client and Retrofit instance are built on every call; enqueue runs the request off
        // the main thread and reports to the callback given this activity.
        Call<String> c = service.getTrainSeatTrainMan(trainNumber);
        c.enqueue(new CheckSeatResponseCallback(this));
    }

    public static ImageView getSrcClear(CheckSeatAvailActivity checkSeatAvailActivity) {
        return checkSeatAvailActivity.srcClear;
    }

    /**
     * Returns the value passed in, not the previous one.
     */
    public static boolean setFirstLoad(CheckSeatAvailActivity checkSeatAvailActivity, boolean variableValue) {
        checkSeatAvailActivity.firstLoad = variableValue;
        return variableValue;
    }

    public static boolean getFirstLoad(CheckSeatAvailActivity checkSeatAvailActivity) {
        return checkSeatAvailActivity.firstLoad;
    }

    public static ProgressDialog getProgressDialog(CheckSeatAvailActivity checkSeatAvailActivity) {
        return checkSeatAvailActivity.progressDialog;
    }

    public static RelativeLayout getSeatAvailLayout(CheckSeatAvailActivity checkSeatAvailActivity) {
        return checkSeatAvailActivity.seatAvailLayout;
    }
}
