/*
 * Clear-button handler for running status. It empties the train and date fields, shows the train
 * list and history card again, hides the map frame and ad placeholder, and shows the banner ad.
 */
package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class ResetRunningStatusClickListener implements View.OnClickListener {

    public ResetRunningStatusClickListener(RunningStatusActivity parent) { this.activity = parent; }

    private final RunningStatusActivity activity;

    @Override
    public void onClick(View v) {
        // If RunningStatusSearchWatcher is attached, emptying the field also clears searchText and
        // hides the clear button.
        activity.trainInput.setText("");
        RunningStatusActivity.getDateView(activity).setText("");
        RunningStatusActivity.trainListView.setVisibility(View.VISIBLE);
        RunningStatusActivity.historyCard.setVisibility(View.VISIBLE);
        activity.mapFrame.setVisibility(View.GONE);
        activity.adPlaceholder.setVisibility(View.GONE);
        activity.bannerAdView.setVisibility(View.VISIBLE);
    }

}
