/*
 * Handles taps on the three day buttons of the rescheduled-trains screen. The tapped button gets
 * the red border and the other two get the white one, and the result list is hidden. If the device
 * reports a network connection, a "Loading" dialog opens and the activity fetches trains for the
 * date string that matches the button. The dialog is stored on the activity through its static
 * setter so that RescheduledTrainCallback can dismiss it when the request ends.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.RescheduledTrainsActivity;

public class DayButtonListener implements View.OnClickListener {

    /**
     * The three date strings are kept unchanged and are passed straight to fetchRescheduledTrains,
     * so they must already be in the format that method expects.
     */
    public DayButtonListener(RescheduledTrainsActivity parent, String yesterdayDate, String todayDate, String tomorrowDate) {
        this.activity = parent;
        this.yesterdayDate = yesterdayDate;
        this.todayDate = todayDate;
        this.tomorrowDate = tomorrowDate;

    }

    private final RescheduledTrainsActivity activity;
    private final String yesterdayDate;
    private final String todayDate;
    private final String tomorrowDate;

    @Override
    public void onClick(View v) {
        // The switch dispatches on the view id, so one instance can serve all three buttons. A
        // view with any other id matches no case, and nothing happens.
        switch (v.getId()) {
            case R.id.today: {
                activity.todayButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.red_border));
                activity.yesterdayButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.white_border));
                activity.tomorrowButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.white_border));
                // Hiding the list first keeps the previous day's rows out of sight while loading.
                // RescheduledTrainCallback makes the list visible again only when a response body
                // arrives.
                RescheduledTrainsActivity.getRecyclerView(activity).setVisibility(View.GONE);
                if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

                    // Each tap builds a new dialog and replaces the stored one. The callback
                    // dismisses whichever dialog is stored when the response comes back.
                    RescheduledTrainsActivity.setProgressDialog(activity, new ProgressDialog(activity));
                    // Making the dialog non-cancelable stops the back key from closing it, so it
                    // stays open until the callback dismisses it.
                    RescheduledTrainsActivity.getProgressDialog(activity).setCancelable(false);
                    RescheduledTrainsActivity.getProgressDialog(activity).setMessage("Loading");
                    RescheduledTrainsActivity.getProgressDialog(activity).show();
                    activity.fetchRescheduledTrains(todayDate);

                } else {
                    // Offline, the highlight still moves and the list stays hidden, but no request
                    // is sent and no dialog is created.
                    BaseActivity.showAlert(activity, "No Internet Connection");

                }
                break;
            }
            // The same steps as the today case, with the red border on tomorrow and tomorrow's
            // date passed to the fetch.
            case R.id.tomorrow:
                activity.todayButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.white_border));
                activity.yesterdayButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.white_border));
                activity.tomorrowButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.red_border));
                RescheduledTrainsActivity.getRecyclerView(activity).setVisibility(View.GONE);
                if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {


                    RescheduledTrainsActivity.setProgressDialog(activity, new ProgressDialog(activity));
                    RescheduledTrainsActivity.getProgressDialog(activity).setCancelable(false);
                    RescheduledTrainsActivity.getProgressDialog(activity).setMessage("Loading");
                    RescheduledTrainsActivity.getProgressDialog(activity).show();
                    activity.fetchRescheduledTrains(tomorrowDate);

                } else {
                    BaseActivity.showAlert(activity, "No Internet Connection");

                }
                break;
            // The same steps again, with the red border on yesterday and yesterday's date passed
            // to the fetch.
            case R.id.yesterday:
                activity.todayButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.white_border));
                activity.yesterdayButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.red_border));
                activity.tomorrowButton.setBackground(activity.getResources().getDrawable(
                        R.drawable.white_border));
                RescheduledTrainsActivity.getRecyclerView(activity).setVisibility(View.GONE);
                if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

                    RescheduledTrainsActivity.setProgressDialog(activity, new ProgressDialog(activity));
                    RescheduledTrainsActivity.getProgressDialog(activity).setCancelable(false);
                    RescheduledTrainsActivity.getProgressDialog(activity).setMessage("Loading");
                    RescheduledTrainsActivity.getProgressDialog(activity).show();
                    activity.fetchRescheduledTrains(yesterdayDate);


                } else {

                    BaseActivity.showAlert(activity, "No Internet Connection");


                }

                break;
        }
    }
}
