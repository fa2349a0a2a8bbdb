/*
 * Lists trains rescheduled for yesterday, today or tomorrow. onCreate computes the three dates
 * once, fills the date labels, and hands the request dates to one DayButtonListener shared by all
 * three tabs before triggering today's tab. fetchRescheduledTrains asks the rail API for one date
 * through Retrofit. RescheduledTrainCallback then works with the list and the progress dialog
 * through the static getter and setters.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.DayButtonListener;
import app.listeners.RescheduledTrainCallback;
import app.util.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterfaceNew;

/**
 * Trains rescheduled yesterday, today or tomorrow; opens on today, like the cancelled-trains screen.
 */
public class RescheduledTrainsActivity extends AppCompatActivity {
    public LinearLayout yesterdayButton, todayButton, tomorrowButton;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescheduled_trains_json);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        recyclerView = findViewById(R.id.rv_RED);
        yesterdayButton = findViewById(R.id.yesterday);
        todayButton = findViewById(R.id.today);
        tomorrowButton = findViewById(R.id.tomorrow);

        // Labels show dd-MM-yyyy; the server is asked with yyyyMMdd in ASCII digits, as on the
        // cancelled screen.
        SimpleDateFormat labelFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat requestFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String[] requestDates = new String[3];
        int[] labelIds = {R.id.date_yesterday, R.id.date_today, R.id.date_tomorrow};
        // Index 0, 1 and 2 adds -1, 0 and +1 days, so requestDates and labelIds keep the same
        // order; Calendar.add carries across month and year ends, so the day before the 1st falls
        // on the last day of the previous month.
        for (int i = 0; i < 3; i++) {
            // A fresh Calendar is taken on each pass, so the offsets do not add up across
            // iterations.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, i - 1);
            ((TextView) findViewById(labelIds[i])).setText(labelFormat.format(cal.getTime()));
            requestDates[i] = requestFormat.format(cal.getTime());
        }

        // The list starts hidden, and nothing in this class makes it visible again.
        recyclerView.setVisibility(View.GONE);
        // The dates are fixed when the screen is created, so a screen left open past midnight
        // still asks for the same three days.
        DayButtonListener dayButtonListener = new DayButtonListener(this, requestDates[0], requestDates[1], requestDates[2]);
        yesterdayButton.setOnClickListener(dayButtonListener);
        todayButton.setOnClickListener(dayButtonListener);
        tomorrowButton.setOnClickListener(dayButtonListener);
        // Today's tab does the first load, with its border, dialog and network check.
        dayButtonListener.onClick(todayButton);
    }

    /**
     * The call is queued asynchronously and returns at once; the response goes to
     * RescheduledTrainCallback along with this activity.
     */
    public void fetchRescheduledTrains(String date) {
        RetrofitInterfaceNew apiService = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
        apiService.getRescheduledTrain(BaseActivity.fetchRailApiKey(), date).enqueue(new RescheduledTrainCallback(this));
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before BaseActivity.openSelectOption, and no ad is shown
        // on this screen.
        super.onBackPressed();
        BaseActivity.openSelectOption(this);
    }

    public static RecyclerView getRecyclerView(RescheduledTrainsActivity rescheduledTrainsActivity) {
        return rescheduledTrainsActivity.recyclerView;
    }

    /**
     * It returns the stored dialog so a caller can assign it and use it in one step;
     * getProgressDialog gives the same object back later.
     */
    public static ProgressDialog setProgressDialog(RescheduledTrainsActivity rescheduledTrainsActivity, ProgressDialog dialog) {
        rescheduledTrainsActivity.progressDialog = dialog;
        return rescheduledTrainsActivity.progressDialog;
    }

    public static ProgressDialog getProgressDialog(RescheduledTrainsActivity rescheduledTrainsActivity) {
        return rescheduledTrainsActivity.progressDialog;
    }
}
