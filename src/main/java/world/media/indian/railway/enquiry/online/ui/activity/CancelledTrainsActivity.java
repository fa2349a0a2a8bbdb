/*
 * Lists trains cancelled on yesterday, today or tomorrow. onCreate labels three day tiles with
 * their dates. When the network is up, it also shows a loading dialog, outlines today's tile and
 * requests today's cancellations. CancelledDayClickListener receives all three request dates so a
 * tap can switch days. fetchCancelledTrains sends the reply to CancelledTrainsResponseCallback,
 * and the list view starts hidden.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import app.listeners.CancelledDayClickListener;
import app.listeners.CancelledTrainsAdListener;
import app.listeners.CancelledTrainsResponseCallback;
import app.util.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterfaceNew;

public class CancelledTrainsActivity extends AppCompatActivity {
    /**
     * Static, so a later onCreate replaces the ad that onBackPressed checks.
     */
    public static InterstitialAd interstitialAd;
    public LinearLayout yesterdayLayout, todayLayout, tomorrowLayout;
    public TextView todayLabel, tomorrowLabel, yesterdayLabel;
    public ProgressDialog progressDialog;
    public RecyclerView cancelledTrainsRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelled_trains_json);
        AdView adView = findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new CancelledTrainsAdListener(this));

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        cancelledTrainsRecyclerView = findViewById(R.id.rv_CNL);
        todayLabel = findViewById(R.id.date_today);
        tomorrowLabel = findViewById(R.id.date_tomorrow);
        yesterdayLabel = findViewById(R.id.date_yesterday);
        yesterdayLayout = findViewById(R.id.yesterday);
        todayLayout = findViewById(R.id.today);
        tomorrowLayout = findViewById(R.id.tomorrow);

        // Labels use day-month-year digits in the device locale.
        SimpleDateFormat sdfzzz = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // The server is asked in ASCII digits, whatever the device's locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);

        // Each day uses its own Calendar taken from now, so the -1, 0 and +1 offsets do not add
        // up. Calendar also rolls across month and year ends: on the first of a month, -1 gives
        // the last day of the previous month.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterday = sdfzzz.format(cal.getTime());
        String yesterdayServerReq = sdf.format(cal.getTime());

        Calendar cal2 = Calendar.getInstance();
        // Adding zero leaves the date at today.
        cal2.add(Calendar.DATE, 0);
        String today = sdfzzz.format(cal2.getTime());
        String todayServerReq = sdf.format(cal2.getTime());

        Calendar cal3 = Calendar.getInstance();
        cal3.add(Calendar.DATE, 1);
        String tomorrow = sdfzzz.format(cal3.getTime());
        String tomorrowServerReq = sdf.format(cal3.getTime());

        todayLabel.setText(today);
        yesterdayLabel.setText(yesterday);
        tomorrowLabel.setText(tomorrow);

        cancelledTrainsRecyclerView.setVisibility(View.GONE);

        // With no network there is no dialog and no request, only an alert; labels and tile
        // listeners are still set.
        if (BaseActivity.isNetworkConnected(getApplicationContext())) {
            // The dialog is shown here because fetchCancelledTrains shows none of its own.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");
            progressDialog.show();

            // The red border marks today as the day being shown.
            todayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));

            // The request date is the eight-digit year-month-day form, not the label text.
            String date = todayServerReq;
            fetchCancelledTrains(date);
        } else {
            BaseActivity.showAlert(this, "No Internet Connection.");
        }

        // One listener serves all three tiles and holds the three request dates fixed at creation.
        CancelledDayClickListener clickListener = new CancelledDayClickListener(this, yesterdayServerReq, todayServerReq, tomorrowServerReq);
        yesterdayLayout.setOnClickListener(clickListener);
        todayLayout.setOnClickListener(clickListener);
        tomorrowLayout.setOnClickListener(clickListener);
    }

    /**
     * Shows no loading dialog; callers that want one must show it first, as onCreate does.
     */
    public void fetchCancelledTrains(String date) {
        RetrofitInterfaceNew apiService = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
        apiService.getCancelledTrain(BaseActivity.fetchRailApiKey(), date).enqueue(new CancelledTrainsResponseCallback(this));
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

    public static RecyclerView getCancelledTrainsRecyclerView(CancelledTrainsActivity cancelledTrainsActivity) {
        return cancelledTrainsActivity.cancelledTrainsRecyclerView;
    }

    /**
     * Static accessors; setProgressDialog stores the given dialog and returns it, so a caller can
     * install the dialog that getProgressDialog will later return.
     */
    public static ProgressDialog setProgressDialog(CancelledTrainsActivity cancelledTrainsActivity, ProgressDialog dialog) {
        cancelledTrainsActivity.progressDialog = dialog;
        return cancelledTrainsActivity.progressDialog;
    }

    public static ProgressDialog getProgressDialog(CancelledTrainsActivity cancelledTrainsActivity) {
        return cancelledTrainsActivity.progressDialog;
    }
}
