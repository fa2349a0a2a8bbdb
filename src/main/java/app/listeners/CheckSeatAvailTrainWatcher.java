/*
 * Runs a local train search on each edit of the train field and rebinds the field's suggestion
 * adapter. onTextChanged raises the activity's first-load flag, and afterTextChanged acts only
 * while that flag is set. The typed text is kept in a static field on the activity.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import adapters.StationAutoCompleteAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;

/**
 * Watches the train field. It refreshes the train suggestions and shows the clear button while the
 * field has text.
 */
public class CheckSeatAvailTrainWatcher implements TextWatcher {

    public final CheckSeatAvailActivity activity;

    public CheckSeatAvailTrainWatcher(CheckSeatAvailActivity activity) {
        this.activity = activity;
    }

    @Override

    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CheckSeatAvailActivity.setFirstLoad(activity, true);
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (CheckSeatAvailActivity.getFirstLoad(activity)) {
            activity.trainList.clear();
            // selectedTrain is static; it is reset to empty and then holds the raw field text, not
            // a pick confirmed from the suggestions.
            CheckSeatAvailActivity.selectedTrain = "";
            if (s.length() != 0) {
                CheckSeatAvailActivity.getSrcClear(activity).setVisibility(View.VISIBLE);
                CheckSeatAvailActivity.selectedTrain = activity.trainInput.getText().toString();
            } else {
                CheckSeatAvailActivity.getSrcClear(activity).setVisibility(View.GONE);
            }

            // Single quotes, double quotes and percent signs are removed before the query, e.g.
            // "12'3%" searches for "123".
            activity.trainList = CheckSeatAvailActivity.database.searchTrains(s.toString().replace("'", "") //strip quotes and percent signs from the query
                    .replace("\"", "")
                    .replace("%", ""));
            // A new adapter is built on each edit around the fresh result list and attached to the
            // field.
            activity.seatModel = new StationAutoCompleteAdapter(activity, R.id.pnrnumber, activity.trainList, "src", true, 2);
            activity.trainInput.setAdapter(activity.seatModel);
            activity.seatModel.notifyDataSetChanged();

        }
    }
}
