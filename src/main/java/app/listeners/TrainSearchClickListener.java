/*
 * Checks run in a fixed order: network, source, destination, date, then the " - " format of both
 * stations. The first failure sets the single alert shown at the end. Only when all pass are both
 * station codes cut out and handed to the activity.
 */
package app.listeners;

import android.view.View;

import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Train search button handler: checks network, both stations and the date before calling
 * fetchTrainsBetweenStations.
 */
public class TrainSearchClickListener implements View.OnClickListener {

    public final TrainBetweenStationActivity activity;

    public TrainSearchClickListener(TrainBetweenStationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        String alertMessage = "";

        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

            // selectedSource and selectedDest are static fields of the activity, read here rather
            // than from the views.
            if (TrainBetweenStationActivity.selectedSource.equals("")) {

                alertMessage = "Please select train from list.";

            } else {

                if (TrainBetweenStationActivity.selectedDest.equals("")) {

                    alertMessage = "Please select train to list.";

                } else {

                    // getText() is a CharSequence, so it is turned into a String before the compare.
                    if (activity.date.getText().toString().equals("")) {

                        alertMessage = "Please select date.";

                    } else {

                        // Both must contain " - ", which also ensures the indexOf("-") below finds
                        // a dash; "ABC - Alpha" gives the code "ABC".
                        if (TrainBetweenStationActivity.selectedSource.contains(" - ") && TrainBetweenStationActivity.selectedDest.contains(" - ")) {

                            String src = TrainBetweenStationActivity.selectedSource.substring(0, TrainBetweenStationActivity.selectedSource.indexOf("-")).trim();
                            String des = TrainBetweenStationActivity.selectedDest.substring(0, TrainBetweenStationActivity.selectedDest.indexOf("-")).trim();
                            activity.fetchTrainsBetweenStations(src, des);

                        } else {

                            alertMessage = "Please select valid Station.";

                        }
                    }
                }
            }
        } else
            alertMessage = "No Internet Connection.";

        // An empty message means a fetch was started and no alert is needed.
        if (!alertMessage.equals("")) BaseActivity.showAlert(activity, alertMessage);

    }

}
