/*
 * Seat check button handler: clears old results, checks the network and the selected train, then
 * asks the activity to fetch seat status for the train number. At most one alert is shown, since
 * each failed check sets the message in its own branch.
 */
package app.listeners;

import android.view.View;

import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;

public class CheckSeatClickListener implements View.OnClickListener {

    public final CheckSeatAvailActivity activity;

    public CheckSeatClickListener(CheckSeatAvailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Old results are cleared before any check, so a failed check leaves an empty table rather
        // than stale data.
        CheckSeatAvailActivity.getSeatAvailLayout(activity).setVisibility(View.GONE);
        activity.seatRows.clear();
        activity.seatTable.removeAllViews();
        String alertMessage = "";

        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

            if (CheckSeatAvailActivity.selectedTrain.equals("")) {

                alertMessage = "Please select train from list.";

            } else {

                if (CheckSeatAvailActivity.selectedTrain.contains(" - ")) {

                    // The contains(" - ") check guarantees a "-", so the number is the trimmed
                    // text before the first one: "1234 - Alpha" gives "1234".
                    String trainNumber = CheckSeatAvailActivity.selectedTrain.substring(0, CheckSeatAvailActivity.selectedTrain.indexOf("-")).trim();

                    activity.fetchSeatStatus(trainNumber);

                } else
                    alertMessage = "Select Valid Train.";

            }

        } else
            alertMessage = "No Internet Connection.";

        if (!alertMessage.equals("")) BaseActivity.showAlert(activity, alertMessage);

    }

}
