/*
 * Handles a tap that asks for arrivals: it hides the soft keyboard, then requires a network
 * connection and a non-empty station field before calling fetchArrivals with the argument "2".
 * Each failed check shows its own alert, and the network check comes first, so offline the station
 * field is never read.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;

public class ArrivalSearchClickListener implements View.OnClickListener{

    public final ArrivalTrainActivity activity;

    public ArrivalSearchClickListener(ArrivalTrainActivity activity){
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ArrivalTrainActivity.getNextTwoHoursButton(activity).getWindowToken(), 0);

        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {
            // Only an exactly empty string is rejected, so a field holding just spaces still leads
            // to a fetch.
            if (!activity.stationInput.getText().toString().equals("")) {

                activity.fetchArrivals("2");

            } else {
                BaseActivity.showAlert(activity, "Please select station.");
            }
        } else {
            BaseActivity.showAlert(activity, "No Internet Connection.");
        }
    }
}
