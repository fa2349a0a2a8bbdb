/*
 * Reset handler that returns the fare-check form to its starting state. It clears the train text,
 * reseeds both station lists with only their placeholder, empties the stored fare rows and both
 * tables, and restores the four passenger-count spinners.
 */
package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

public class FareCheckResetListener implements View.OnClickListener {

    public final FareCheckActivity activity;

    public FareCheckResetListener(FareCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trainInput.setText("");
        FareCheckActivity.sourceList.clear();
        FareCheckActivity.destList.clear();
        // The placeholders fill position 0, which the search handler treats as nothing selected.
        FareCheckActivity.sourceList.add("Select Source");
        FareCheckActivity.destList.add("Select Destination");
        activity.fareRows.clear();
        activity.fareTable.removeAllViews();
        activity.fareTable2.removeAllViews();
        FareCheckActivity.srcSpinner.setAdapter(FareCheckActivity.sourceAdapter);
        FareCheckActivity.destSpinner.setAdapter(FareCheckActivity.destAdapter);
        // The adult count goes back to index 1 and the others to index 0. The search sends these
        // indices as the counts, so the default is one adult.
        FareCheckActivity.adultSpinner.setSelection(1);
        FareCheckActivity.childSpinner.setSelection(0);
        FareCheckActivity.seniorFemaleSpinner.setSelection(0);
        FareCheckActivity.seniorMaleSpinner.setSelection(0);
    }
    
}
