/*
 * Live search for the route enquiry field. onTextChanged raises the activity's auto-refresh flag.
 * afterTextChanged then finds the flag set, resets selectedTrain to the typed text (or "" for an
 * empty field), shows or hides the clear button, queries the train database and puts a fresh
 * suggestion adapter on the field. SaveRouteClickListener later reads selectedTrain, so typed text
 * reaches it even when no suggestion was picked.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import adapters.StationAutoCompleteAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

public class RouteSearchTextWatcher implements TextWatcher {

    public RouteSearchTextWatcher(RouteEnquiryActivity parent) { this.activity = parent; }

    private final RouteEnquiryActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag is raised on every change, so afterTextChanged refreshes unless something
        // clears the flag between the two calls.
        RouteEnquiryActivity.setAutoRefresh(activity, true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (RouteEnquiryActivity.isAutoRefresh(activity)) {
            // Old suggestions are cleared before the new search result replaces the list.
            activity.trainSuggestions.clear();
            RouteEnquiryActivity.selectedTrain = "";
            if (s.length() != 0) {
                RouteEnquiryActivity.getClearButton(activity).setVisibility(View.VISIBLE);
                // The text is read from the field rather than from s; inside afterTextChanged both
                // hold the same text.
                RouteEnquiryActivity.selectedTrain = activity.trainInput.getText().toString();
            } else
                RouteEnquiryActivity.getClearButton(activity).setVisibility(View.GONE);
            // quotes and percent signs are stripped before the lookup
            activity.trainSuggestions = RouteEnquiryActivity.trainDb
                    .searchTrains(s.toString().replace("'", "")
                            .replace("\"", "")
                            .replace("%", ""));
            // A new adapter is built over the new results on every refresh and set on the field
            // before it is notified, so the dropdown shows the fresh rows.
            activity.suggestionAdapter = new StationAutoCompleteAdapter(activity,
                    R.id.pnrnumber, activity.trainSuggestions, "src", true, 3);
            activity.trainInput.setAdapter(activity.suggestionAdapter);
            activity.suggestionAdapter.notifyDataSetChanged();
        }
    }
}
