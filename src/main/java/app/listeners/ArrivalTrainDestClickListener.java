/*
 * Handles a tap that asks for arrivals with the argument "4": it hides the soft keyboard through
 * the next-four-hours button's window, then requires a network connection and a non-empty station
 * field before calling fetchArrivals. Each failed check shows its own alert, and offline the
 * station field is not checked.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;

public class ArrivalTrainDestClickListener implements View.OnClickListener {
    public final ArrivalTrainActivity activity;

    public ArrivalTrainDestClickListener(ArrivalTrainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ArrivalTrainActivity.getNextFourHoursButton(activity).getWindowToken(), 0);
        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {
            if (!activity.stationInput.getText().toString().equals("")) {
               // Unlike ArrivalSearchClickListener, this passes "4"; a field of only spaces still
               // counts as entered.
               activity.fetchArrivals("4");
            } else {
                BaseActivity.showAlert(activity, "Please enter station.");
            }
        } else {
            BaseActivity.showAlert(activity, "No Internet Connection.");
        }
    }
}
