package app.listeners;

import android.view.View;

import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Train search button handler: checks network, both stations and the date before calling
 * searchTrains.
 */
public class TrainSearchClickListener implements View.OnClickListener {

    public final TrainBetweenStationActivity activity;

    public TrainSearchClickListener(TrainBetweenStationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {

        String alertMessage = "";

        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

            if (TrainBetweenStationActivity.fromStation.equals("")) {

                alertMessage = "Please select train from list.";

            } else {

                if (TrainBetweenStationActivity.toStation.equals("")) {

                    alertMessage = "Please select train to list.";

                } else {

                    // getText() returns an Editable, so equals("") compares an Editable with a
                    // String.
                    if (activity.date.getText().equals("")) {

                        alertMessage = "Please select date.";

                    } else {

                        // Both stations must look like "CODE - NAME"; the text before the first
                        // hyphen, trimmed, is the code, e.g. "NDLS - New Delhi" gives "NDLS".
                        if (TrainBetweenStationActivity.fromStation.contains(" - ") && TrainBetweenStationActivity.toStation.contains(" - ")) {

                            String src = TrainBetweenStationActivity.fromStation.substring(0, TrainBetweenStationActivity.fromStation.indexOf("-")).trim();
                            String des = TrainBetweenStationActivity.toStation.substring(0, TrainBetweenStationActivity.toStation.indexOf("-")).trim();
                            activity.searchTrains(src, des);

                        } else {

                            alertMessage = "Please select valid Station.";

                        }
                    }
                }
            }
        } else
            alertMessage = "No Internet Connection.";

        if (!alertMessage.equals("")) BaseActivity.showAlert(activity, alertMessage);

    }

}
