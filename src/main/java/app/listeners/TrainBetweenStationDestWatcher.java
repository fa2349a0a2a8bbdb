/*
 * Refreshes destination-station suggestions on each edit of the destination field.
 * afterTextChanged clears the activity's destination list, records the raw field text in the
 * static selectedDest (empty when the field is empty), runs a local station search on the cleaned
 * text, and attaches a new StationCodeAdapter built on the result.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import adapters.StationCodeAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

public class TrainBetweenStationDestWatcher implements TextWatcher {

    public final TrainBetweenStationActivity activity;

    public TrainBetweenStationDestWatcher(TrainBetweenStationActivity activity) {
        this.activity = activity;
    }

    @Override

    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TrainBetweenStationActivity.getDestStations(activity).clear();
        TrainBetweenStationActivity.selectedDest = "";
        if (s.length() == 0) {
        } else {
            // selectedDest is the raw typed text, not a station confirmed from the list.
            TrainBetweenStationActivity.selectedDest = TrainBetweenStationActivity.getDestInput(activity).getText().toString();
        }
        // Single quotes, double quotes and percent signs are stripped first, e.g. "ab'c%" searches
        // for "abc".
        TrainBetweenStationActivity.setDestStations(activity, TrainBetweenStationActivity.stationDatabase.searchStations(s.toString().replace("'", "") //strip quotes and percent signs from the query
                .replace("\"", "")
                .replace("%", "")));
        // A new adapter is built on each edit around the fresh result list, then attached and
        // notified.
        TrainBetweenStationActivity.setDestAdapter(activity, new StationCodeAdapter(activity, R.id.traindst, TrainBetweenStationActivity.getDestStations(activity), "src", true, 5));
        TrainBetweenStationActivity.getDestInput(activity).setAdapter(TrainBetweenStationActivity.getDestAdapter(activity));
        TrainBetweenStationActivity.getDestAdapter(activity).notifyDataSetChanged();
    }
}
