/*
 * Switches the cancelled-trains screen between three fixed dates when one of three day tiles is
 * tapped. The tapped tile gets a red border and the other two white, the list is hidden, and, when
 * online, a fresh non-cancellable progress dialog is stored on the activity and the matching date
 * is fetched. CancelledTrainsResponseCallback later dismisses that dialog and shows the list
 * again; offline, an alert appears and the list stays hidden.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.CancelledTrainsActivity;

public class CancelledDayClickListener implements View.OnClickListener {

    public final CancelledTrainsActivity activity;
    public final String tomorrowDate;
    public final String todayDate;
    public final String yesterdayDate;

    /**
     * Arguments come in yesterday, today, tomorrow order, unlike the field order; swapping them
     * would fetch the wrong day for a tile.
     */
    public CancelledDayClickListener(CancelledTrainsActivity activity, String yesterdayDate, String todayDate, String tomorrowDate) {
        this.activity = activity;
        this.yesterdayDate = yesterdayDate;
        this.todayDate = todayDate;
        this.tomorrowDate = tomorrowDate;
    }

    @Override
    public void onClick(View view) {
        // Only the three tile ids are handled; a click from any other view falls through the
        // switch and does nothing.
        switch (view.getId()) {

            case R.id.yesterday:
                // All three borders are set on each tap, so exactly one tile shows red whatever
                // was selected before.
                activity.todayLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_border));
                activity.yesterdayLayout
                        .setBackground(activity.getResources().getDrawable(R.drawable.red_border));
                activity.tomorrowLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_border));
                // The list is hidden before the fetch so old results don't show under the new
                // highlight; the response callback makes it visible again.
                CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setVisibility(View.GONE);
                if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {
                    // A new dialog replaces the stored one on each tap; the callback dismisses
                    // whichever is stored, so it has to be set before the fetch starts.
                    CancelledTrainsActivity.setProgressDialog(activity, new ProgressDialog(activity));
                    // Non-cancellable, so the user cannot close it while a request is in flight;
                    // only the callback closes it.
                    CancelledTrainsActivity.getProgressDialog(activity).setCancelable(false);
                    CancelledTrainsActivity.getProgressDialog(activity).setMessage("Loading");
                    CancelledTrainsActivity.getProgressDialog(activity).show();
                    activity.fetchCancelledTrains(yesterdayDate);
                } else {
                    // Offline, the highlight has already moved to this tile while the list stays
                    // hidden.
                    BaseActivity.showAlert(activity, "No Internet Connection.");
                }
                break;

            case R.id.today:
                activity.todayLayout.setBackground(activity.getResources().getDrawable(R.drawable.red_border));
                activity.yesterdayLayout
                        .setBackground(activity.getResources().getDrawable(R.drawable.white_border));
                activity.tomorrowLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_border));
                CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setVisibility(View.GONE);
                if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

                    CancelledTrainsActivity.setProgressDialog(activity, new ProgressDialog(activity));
                    CancelledTrainsActivity.getProgressDialog(activity).setCancelable(false);
                    CancelledTrainsActivity.getProgressDialog(activity).setMessage("Loading");
                    CancelledTrainsActivity.getProgressDialog(activity).show();
                    activity.fetchCancelledTrains(todayDate);

                } else {
                    BaseActivity.showAlert(activity, "No Internet Connection.");
                }
                break;

            case R.id.tomorrow:
                activity.todayLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_border));
                activity.yesterdayLayout
                        .setBackground(activity.getResources().getDrawable(R.drawable.white_border));
                activity.tomorrowLayout.setBackground(activity.getResources().getDrawable(R.drawable.red_border));
                CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setVisibility(View.GONE);
                if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

                    CancelledTrainsActivity.setProgressDialog(activity, new ProgressDialog(activity));
                    CancelledTrainsActivity.getProgressDialog(activity).setCancelable(false);
                    CancelledTrainsActivity.getProgressDialog(activity).setMessage("Loading");
                    CancelledTrainsActivity.getProgressDialog(activity).show();
                    activity.fetchCancelledTrains(tomorrowDate);
                } else {
                    BaseActivity.showAlert(activity, "No Internet Connection.");
                }
                break;
        }
    }
}
