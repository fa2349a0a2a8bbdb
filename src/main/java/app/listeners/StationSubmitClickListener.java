/*
 * Handles the all-trains screen's submit button. It hides the keyboard and checks the connection
 * and the static currentQuery. It then cuts the station from that text and calls fetchAllTrains
 * with it, and each failed check shows an alert.
 */
package app.listeners;

import android.view.View;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;

public class StationSubmitClickListener implements View.OnClickListener
{
    public final AllTrainOnStationActivity activity;

    public StationSubmitClickListener(AllTrainOnStationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        BaseActivity.hideKeyboard(this.activity);
        if (BaseActivity.isNetworkConnected(this.activity.getApplicationContext()))
        {
            if (AllTrainOnStationActivity.currentQuery.equals(""))
            {
                BaseActivity.showAlert(this.activity, "Please select station from list.");
            }
            else if (AllTrainOnStationActivity.currentQuery.contains(" - "))
            {
                // "ABC - Some Station" gives "ABC", the first hyphen being the cut point; the
                // result goes where StationCodeCallback passes a looked-up station code.
                String station = AllTrainOnStationActivity.currentQuery.substring(0, AllTrainOnStationActivity.currentQuery.indexOf("-")).trim();
                this.activity.fetchAllTrains(station);

            }
            else
            {
                BaseActivity.showAlert(this.activity, "Please select valid Station.");
            }
        }
        else
        {
            BaseActivity.showAlert(this.activity, "No Internet Connection.");
        }
    }
}
