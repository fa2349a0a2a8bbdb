package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;

/**
 * Clears the live-station field; the text watcher then forgets the picked station.
 */
public class ArrivalClearClickListener implements View.OnClickListener {

    public final ArrivalTrainActivity activity;

    public ArrivalClearClickListener(ArrivalTrainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Setting empty text fires the field's text watchers the same way a user edit does.
        activity.stationInput.setText("");
    }

}
