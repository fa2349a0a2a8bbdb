/*
 * Shows train fares as one or two tables and can share a screenshot of them. onCreate loads ads,
 * resets the static source and destination lists to a single placeholder each and wires the train
 * input, clear icon, source spinner, search button and floating button to listener objects. It
 * also sets the passenger-count spinners to their starting positions. fillFirstFareTable and
 * fillSecondFareTable read the first and second matching tables from the document field into
 * fareRows and draw them into fareTable and fareTable2. captureScreenshot leads to
 * saveLayoutAsImage, which writes the fare layout to a JPEG and passes it to shareImage. Most
 * views and lists are static, so they hold the latest instance's objects.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.railway.db.StationDatabase;
import app.util.BaseActivity;
import app.listeners.FareCheckButtonListener;
import app.listeners.FareCheckResetListener;
import app.listeners.FareCheckSearchWatcher;
import app.listeners.FareCheckDestinationSelectedListener;
import app.listeners.FareCheckSearchClickListener;
import app.listeners.FareCheckAdListener;
import adapters.StationAutoCompleteAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import world.media.indian.railway.enquiry.online.R;

public class FareCheckActivity extends AppCompatActivity {

    /**
     * These spinners are static and are rebound to the newest instance's views on each onCreate.
     */
    public static Spinner srcSpinner;
    public static Spinner destSpinner;
    public static Spinner adultSpinner;
    public static Spinner childSpinner;
    public static Spinner seniorFemaleSpinner;
    public static Spinner seniorMaleSpinner;
    public List<HashMap<String, String>> trainList;
    public static StationDatabase database;
    public static InterstitialAd interstitialAd;
    public AutoCompleteTextView trainInput;
    public static Button liveStatusButton;
    public ImageView srcClear;
    /**
     * Static lists, refilled with their placeholder by each onCreate.
     */
    public static List<String> sourceList = new ArrayList<>();
    public static List<String> destList = new ArrayList<>();
    /**
     * Each adapter is built over its static list, so both the list and its adapter are replaced or
     * refilled by every onCreate.
     */
    public static ArrayAdapter<String> sourceAdapter;
    public static ArrayAdapter<String> destAdapter;
    /**
     * The picked train, "number - name"; static, so it is shared across instances.
     */
    public static String defaultText = "";
    public StationAutoCompleteAdapter model;
    public Document document;
    /**
     * Filled by both fill methods, keyed by column index per row; nothing in this class clears it.
     */
    public List<HashMap<Integer, String>> fareRows = new ArrayList<>();
    public TableLayout fareTable, fareTable2;
    /**
     * Starts true and changes here only through setFirstLoad.
     */
    public boolean firstLoad = true;
    public static Activity currentActivity;
    public ProgressDialog progressDialog;
    /**
     * The view that saveLayoutAsImage renders to an image.
     */
    public LinearLayout fareLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_check);

        // Load google ad
        AdView mAdView = this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Load facebook ad
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new FareCheckAdListener(this));

        // Toolbar for navigation control
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        // Floating button listener
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FareCheckButtonListener(this));

        // Static handle on the latest created instance.
        currentActivity = FareCheckActivity.this;

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The lists are static, so they are cleared before the placeholder is added; otherwise
        // entries and a second placeholder from an earlier instance would remain.
        sourceList.clear();
        destList.clear();
        sourceList.add("Select Source");
        destList.add("Select Destination");

        // Both spinners use the dropdown item layout for the closed view and for the open list.
        sourceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sourceList);
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        destAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, destList);
        destAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        database = new StationDatabase(this);
        trainList = new ArrayList<>();
        trainInput = this.findViewById(R.id.pnrnumber);
        srcClear = this.findViewById(R.id.src_clear);
        liveStatusButton = this.findViewById(R.id.getlivestatus);
        srcSpinner = this.findViewById(R.id.src);
        destSpinner = this.findViewById(R.id.dst);
        adultSpinner = this.findViewById(R.id.adult);
        childSpinner = this.findViewById(R.id.child);
        seniorFemaleSpinner = this.findViewById(R.id.quota);
        seniorMaleSpinner = this.findViewById(R.id.smale);
        fareTable = this.findViewById(R.id.tableLayout);
        fareTable2 = this.findViewById(R.id.tableLayout2);
        fareLayout = this.findViewById(R.id.linearLayoutFare);
        // Adapters are attached before the selection listener, so the source spinner starts with
        // only its placeholder.
        srcSpinner.setAdapter(sourceAdapter);
        destSpinner.setAdapter(destAdapter);
        srcClear.setOnClickListener(new FareCheckResetListener(this));
        trainInput.addTextChangedListener(new FareCheckSearchWatcher(this));
        srcSpinner.setOnItemSelectedListener(new FareCheckDestinationSelectedListener(this));
        // Selections are by position: adults start at the second entry and the other counts at the
        // first.
        adultSpinner.setSelection(1);
        childSpinner.setSelection(0);
        seniorFemaleSpinner.setSelection(0);
        seniorMaleSpinner.setSelection(0);
        liveStatusButton.setOnClickListener(new FareCheckSearchClickListener(this));
    }

    public static void fillFirstFareTable(FareCheckActivity fareCheckActivity) {
        // Exact class-attribute match, as in the seat screen. If nothing matches, the page holds no
        // fares and the user is told.
        Elements tables = fareCheckActivity.document.select("table[class=tableSingleFare table table-bordered table-condensed]");
        Elements list;
        HashMap<Integer, String> row = new HashMap<>();
        if (tables.size() == 0) {
            BaseActivity.showAlert(fareCheckActivity, "No Data Available.");
            return;
        }
        // Only the first matching table feeds this method; fillSecondFareTable handles the second.
        list = tables.get(0).select("tr");

        // Unlike the seat screen, every row of the table is read, with no cap.
        for (int i = 0; i < list.size(); i++) {
            row = new HashMap<>();
            Elements col;

            // Row 0 is the header from th cells, later rows are from td cells; each row maps
            // column index to cell text.
            if (i == 0) {
                col = list.get(i).select("th");
            } else {
                col = list.get(i).select("td");
            }
            for (int j = 0; j < col.size(); j++) {
                row.put(j, col.get(j).text());
            }
            fareCheckActivity.fareRows.add(row);
        }

        // One params object for rows and one for cells is shared by every view added below.
        TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
        fareCheckActivity.fareTable.setBackgroundColor(Color.BLACK);
        TableRow.LayoutParams tableTableRow = new TableRow.LayoutParams();
        tableTableRow.setMargins(1, 1, 1, 1);
        // Each cell gets weight 1, so spare row width is split evenly between the cells of a row.
        tableTableRow.weight = 1;

        // Renders every entry of fareRows, including any rows already there from before this call.
        for (int a = 0; a < fareCheckActivity.fareRows.size(); a++) {
            TableRow tableRow = new TableRow(fareCheckActivity);
            tableRow.setBackgroundColor(Color.BLACK);
            row = fareCheckActivity.fareRows.get(a);
            for (int b = 0; b < row.size(); b++) {
                TextView tv = new TextView(fareCheckActivity);
                tv.setBackgroundColor(Color.WHITE);
                tv.setPadding(4, 4, 4, 4);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);


                int id = Integer.parseInt(Integer.toString(a) + Integer.toString(b));
                // The header row and the first column get white bold text on the heading colour;
                // all other cells are black on white.
                if (a == 0 || b == 0) {
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundColor(fareCheckActivity.getResources().getColor(R.color.colorDateText));
                    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                // Keys run from 0 without gaps, so row.get(b) always finds the cell text here.
                tv.setText(row.get(b));
                tableRow.addView(tv, tableTableRow);
            }
            fareCheckActivity.fareTable.addView(tableRow, tableLayoutParams);
        }
    }

    public static void fillSecondFareTable(FareCheckActivity fareCheckActivity) {
        // Same exact class-string selector as the first table.
        Elements tables = fareCheckActivity.document.select("table[class=tableSingleFare table table-bordered table-condensed]");
        Elements list;
        HashMap<Integer, String> row = new HashMap<>();
        // A page with fewer than two matching tables has no second table to show.
        if (tables.size() < 2) {
            return;
        }
        // The second matching table is read; its rows are appended to the same fareRows list used
        // by the first table.
        list = tables.get(1).select("tr");

        for (int i = 0; i < list.size(); i++) {
            row = new HashMap<>();
            Elements col;

            if (i == 0) {
                col = list.get(i).select("th");
            } else {
                col = list.get(i).select("td");
            }
            for (int j = 0; j < col.size(); j++) {
                row.put(j, col.get(j).text());
            }
            fareCheckActivity.fareRows.add(row);
        }

        TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
        fareCheckActivity.fareTable2.setBackgroundColor(Color.BLACK);
        TableRow.LayoutParams tableTableRow = new TableRow.LayoutParams();
        tableTableRow.setMargins(1, 1, 1, 1);
        // Cell layout matches the first table, with equal weight per cell.
        tableTableRow.weight = 1;

        // Iterates all of fareRows; the response callback clears the first table's rows before this
        // fill, so table two renders its own rows only.
        for (int a = 0; a < fareCheckActivity.fareRows.size(); a++) {
            TableRow tableRow = new TableRow(fareCheckActivity);
            tableRow.setBackgroundColor(Color.BLACK);
            row = fareCheckActivity.fareRows.get(a);
            for (int b = 0; b < row.size(); b++) {
                TextView tv = new TextView(fareCheckActivity);
                tv.setBackgroundColor(Color.WHITE);
                tv.setPadding(4, 4, 4, 4);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);

                // Headings are styled as in the first table.
                int id = Integer.parseInt(Integer.toString(a) + Integer.toString(b));
                if (a == 0 || b == 0) {
                    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundColor(fareCheckActivity.getResources().getColor(R.color.colorDateText));
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                tv.setText(row.get(b));
                tableRow.addView(tv, tableTableRow);
            }
            // Rows go into fareTable2, not fareTable.
            fareCheckActivity.fareTable2.addView(tableRow, tableLayoutParams);
        }
    }

    public final void shareImage(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        Uri bmpUri = Uri.fromFile(file);
        // The shared URI is a content URI from a FileProvider with this authority. It must match a
        // provider the app declares, or getUriForFile throws.
        bmpUri = FileProvider.getUriForFile(FareCheckActivity.this, "world.media.indian.railway.enquiry.online.fileprovider", new File(String.valueOf(file)));

        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);

        // Adds a text link alongside the image for apps that accept both.
        intent.putExtra(Intent.EXTRA_TEXT, BaseActivity.playStoreUrl);

        // The chooser lets the user pick the target app on every share.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden on every touch before normal dispatch.
        BaseActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise it shows a loaded interstitial. Only when
        // none is loaded does it run the default back handling and then open the option screen.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    public static ImageView getClearButton(FareCheckActivity fareCheckActivity) {
        return fareCheckActivity.srcClear;
    }

    /**
     * Stores the dialog on the given instance and returns it.
     */
    public static ProgressDialog setProgressDialog(FareCheckActivity fareCheckActivity, ProgressDialog dialog) {
        fareCheckActivity.progressDialog = dialog;
        return fareCheckActivity.progressDialog;
    }

    public static ProgressDialog getProgressDialog(FareCheckActivity fareCheckActivity) {
        return fareCheckActivity.progressDialog;
    }

    /**
     * Returns the stored value, which is the one passed in.
     */
    public static boolean setFirstLoad(FareCheckActivity fareCheckActivity, boolean value) {
        fareCheckActivity.firstLoad = value;
        return fareCheckActivity.firstLoad;
    }

    public static boolean getFirstLoad(FareCheckActivity fareCheckActivity) {
        return fareCheckActivity.firstLoad;
    }

    /**
     * Static entry point that lets outside listeners trigger the capture on a given instance.
     */
    public static void captureScreenshot(FareCheckActivity fareCheckActivity) {
        fareCheckActivity.saveLayoutAsImage();
    }

    public final void saveLayoutAsImage() {
        Date date = new Date();
        // The file name takes the formatted date, with no spaces or colons.
        CharSequence format = DateFormat.format("yyyy-MM-dd_hh-mm-ss", date);
        try {
            // The file goes in the root of external storage, and its name starts with a dot, which
            // marks it hidden by the usual Unix convention.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/." + format + ".jpg";
            fareLayout.setDrawingCacheEnabled(true);
            // The bitmap is copied before the drawing cache is turned off, because turning it off
            // releases the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(fareLayout.getDrawingCache());
            fareLayout.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // 100 is the top of the JPEG quality range (0 to 100), so compression keeps the most
            // detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // The stream is flushed and closed before sharing, so the receiving app gets the
            // complete file.
            outputStream.flush();
            outputStream.close();
            shareImage(imageFile);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }
}
