package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;

/**
 * Filters the station's train list by name or number on every edit of the search field.
 */
public class SearchTextWatcher implements TextWatcher {

    public final AllTrainOnStationActivity activity;

    public SearchTextWatcher(AllTrainOnStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including clearing the field, and then filterTrains gets an empty
        // string.
        activity.filterTrains(s.toString());
    }
}
