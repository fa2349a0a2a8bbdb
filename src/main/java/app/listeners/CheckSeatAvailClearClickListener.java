package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;

/**
 * Clears the train field and the seat results, then hides the results layout.
 */
public class CheckSeatAvailClearClickListener implements View.OnClickListener{

    public final CheckSeatAvailActivity activity;

    public CheckSeatAvailClearClickListener(CheckSeatAvailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Setting the text to empty also fires the train field's watcher, which resets its own state and
        // hides the clear button.
        activity.trainInput.setText("");
        activity.seatRows.clear();
        activity.seatTable.removeAllViews();

        CheckSeatAvailActivity.getSeatAvailLayout(activity).setVisibility(View.GONE);
    }
}
