/*
 * Screen for checking a PNR's status. onCreate loads a com.facebook.ads interstitial, binds the
 * views, opens the TrainDatabase, and wires the input watcher, clear button and submit button to
 * listener classes. Those listeners reach back into the activity through its public fields and
 * static getters and setters. checkPnrStatus sends the PNR with the rail API key through Retrofit,
 * and PnrStatusCallback receives the reply. Back first closes the drawer, then shows the
 * interstitial if it is loaded, and only otherwise leaves for the option screen.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import adapters.PnrAdapter;
import app.listeners.PnrAdListener;
import app.listeners.PnrClearClickListener;
import app.listeners.PnrClickListener;
import app.listeners.PnrInputWatcher;
import app.listeners.PnrStatusCallback;
import app.listeners.PnrSubmitClickListener;
import app.railway.db.TrainDatabase;
import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;
import world.media.indian.railway.enquiry.online.beans.pnr_pojo.PNRPOJO;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterfaceNew;
import world.media.indian.railway.enquiry.online.ui.adapter.PNRStatusHistoryAdapterJSON;

/**
 * Checks a 10-digit PNR and shows its journey and passengers. Saved PNRs are offered as
 * suggestions in the field and listed below it until a result takes their place.
 */
public class PNRStausActivity extends BaseActivity implements PNRStatusHistoryAdapterJSON.OnItemClickListener {

    /**
     * Being static, this one interstitial is shared by every instance; each onCreate replaces it,
     * and onBackPressed reads it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Static so the listeners and the callback reach the saved PNRs; each onCreate replaces it.
     */
    public static TrainDatabase database;
    public AutoCompleteTextView pnrInput;
    public LinearLayout resultLayout, placeholderLayout;
    public View focusView;
    public TextView dayText, monthYearText, chartStatusText, classText, routeText, trainText, pnrText;
    public RecyclerView passengerList, historyList;
    public ImageView clearButton;
    public Button submitButton;
    /**
     * This class never creates the dialog itself; it stays null until setProgressDialog stores
     * one.
     */
    public ProgressDialog progressDialog;
    /**
     * The list starts empty in onCreate, and listeners swap it through setPnrList.
     */
    public List<PNRPOJO> pnrList;
    public PnrAdapter pnrAdapter;
    public PNRStatusHistoryAdapterJSON historyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr_status);

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new PnrAdListener(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new PnrClickListener(this));

        // The database must be assigned before the history adapter below, which is given it.
        database = new TrainDatabase(this);
        pnrList = new ArrayList<>();
        pnrInput = findViewById(R.id.pnrnumber);
        // The keyboard is hidden through the field that is typed in.
        focusView = pnrInput;
        clearButton = findViewById(R.id.src_clear);
        submitButton = findViewById(R.id.btn_check_pnr);
        resultLayout = findViewById(R.id.pnr_result_layout);
        placeholderLayout = findViewById(R.id.pnr_placeholder_layout);
        dayText = findViewById(R.id.pnr_day);
        monthYearText = findViewById(R.id.pnr_month_year);
        chartStatusText = findViewById(R.id.pnr_chart_status);
        classText = findViewById(R.id.pnr_class);
        routeText = findViewById(R.id.pnr_route);
        trainText = findViewById(R.id.pnr_train);
        pnrText = findViewById(R.id.pnr_number_text);
        passengerList = findViewById(R.id.rv_pnr_passengers);
        historyList = findViewById(R.id.rv_pnr_history);

        // Saved PNRs are read once here; a PNR saved later shows when the screen is opened again.
        historyAdapter = new PNRStatusHistoryAdapterJSON(this, database, this);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setAdapter(historyAdapter);

        // Listeners are attached last, after every field they may read has been assigned.
        pnrInput.addTextChangedListener(new PnrInputWatcher(this));
        clearButton.setOnClickListener(new PnrClearClickListener(this));
        submitButton.setOnClickListener(new PnrSubmitClickListener(this));
    }

    public void checkPnrStatus(String pnr) {
        // The request is queued asynchronously and this method returns at once; PnrStatusCallback
        // handles the result.
        RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getPNRCheck(BaseActivity.fetchRailApiKey(), pnr).enqueue(new PnrStatusCallback(this));
    }

    /**
     * A tapped history row is checked as if its PNR had been typed.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Setting the text also fires PnrInputWatcher before the submit click runs.
        pnrInput.setText(historyAdapter.pnrs.get(position).getPnr());
        // performClick runs the same PnrSubmitClickListener that a user's tap would run.
        submitButton.performClick();
    }

    /**
     * The toolbar's back button leaves the screen the way the back key does.
     */
    public static void handleButtonClick(PNRStausActivity activity) {
        activity.onBackPressed();
    }

    public static List<PNRPOJO> getPnrList(PNRStausActivity activity) {
        return activity.pnrList;
    }

    /**
     * The setters return the value they store, so a caller can assign it and use it in one
     * expression.
     */
    public static List<PNRPOJO> setPnrList(PNRStausActivity activity, List<PNRPOJO> list) {
        activity.pnrList = list;
        return list;
    }

    public static PnrAdapter getPnrAdapter(PNRStausActivity activity) {
        return activity.pnrAdapter;
    }

    public static PnrAdapter setPnrAdapter(PNRStausActivity activity, PnrAdapter adapter) {
        activity.pnrAdapter = adapter;
        return adapter;
    }

    public static ImageView getClearButton(PNRStausActivity activity) {
        return activity.clearButton;
    }

    public static ProgressDialog getProgressDialog(PNRStausActivity activity) {
        return activity.progressDialog;
    }

    public static ProgressDialog setProgressDialog(PNRStausActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
        return dialog;
    }

    @Override
    public void onBackPressed() {
        // The layout must contain drawer_layout, and the view is looked up again on every back
        // press.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            // The default back handling runs first, and then BaseActivity.openSelectOption is
            // called with this screen.
            super.onBackPressed();
            BaseActivity.openSelectOption(this);
        }
    }
}
