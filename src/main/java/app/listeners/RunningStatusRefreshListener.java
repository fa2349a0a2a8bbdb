/*
 * Dialog button handler that runs the live status lookup again. It hides the map frame, fetches
 * again with the last query and the selected date kept on the activity, and then dismisses the
 * dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RunningStatusRefreshListener implements DialogInterface.OnClickListener {

    public RunningStatusRefreshListener(RunningStatusActivity parent) { this.activity = parent; }

    private final RunningStatusActivity activity;

    public void onClick(DialogInterface dialog, int id) {
        activity.mapFrame.setVisibility(View.GONE);
        activity.fetchLiveStatus(RunningStatusActivity.lastQuery, activity.selectedDate);
        dialog.dismiss();
    }

}
