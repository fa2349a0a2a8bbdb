/*
 * Live search for the running-status train field, with the same steps as RouteSearchTextWatcher
 * but using this activity's fields. onTextChanged raises the auto-refresh flag. When the flag is
 * set, afterTextChanged clears the old suggestions, stores the typed text in the static
 * searchText, shows or hides the clear button and queries the timetable database. A fresh
 * suggestion adapter, kept in mapHelper, is then set on the field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import adapters.StationAutoCompleteAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RunningStatusSearchWatcher implements TextWatcher {

    public RunningStatusSearchWatcher(RunningStatusActivity parent) { this.activity = parent; }

    private final RunningStatusActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Raised on every change, so afterTextChanged refreshes unless the flag is cleared between
        // the two calls.
        RunningStatusActivity.setAutoRefresh(activity, true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(RunningStatusActivity.isAutoRefresh(activity)){
            activity.trainSuggestions.clear();
            // searchText is emptied first, so an empty field leaves it as "" rather than the
            // previous text.
            RunningStatusActivity.searchText = "";
            if(s.length()!=0) {
                RunningStatusActivity.getClearButton(activity).setVisibility(View.VISIBLE);
                RunningStatusActivity.searchText = activity.trainInput.getText().toString();
            }
            else {
                RunningStatusActivity.getClearButton(activity).setVisibility(View.GONE);
            }
            // quotes and percent signs are stripped before the lookup
            activity.trainSuggestions = RunningStatusActivity.timetableDb.searchTrains(String.valueOf(s)
                    .replace("'", "")
                    .replace("\"", "")
                    .replace("%", ""));
            // A new adapter is built for every refresh and set on the field before it is notified,
            // so the dropdown lists the new results.
            activity.mapHelper = new StationAutoCompleteAdapter(activity, R.id.pnrnumber, activity.trainSuggestions,
                    "src", true, 9);
            activity.trainInput.setAdapter(activity.mapHelper);
            activity.mapHelper.notifyDataSetChanged();
        }
    }
}
