/*
 * Keeps the arrival screen's station suggestions in step with the station field. After every edit
 * it records the typed text as the selected station, queries the station database with that text
 * and installs a fresh StationCodeAdapter built on the result. The before-change and during-change
 * hooks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import adapters.StationCodeAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;

public class ArrivalStationTextWatcher implements TextWatcher
{
    public final ArrivalTrainActivity activity;

    public ArrivalStationTextWatcher(ArrivalTrainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged(Editable editable)
    {
        ArrivalTrainActivity.getStationCodes(this.activity).clear();
        // Reset first, so an emptied field leaves no station from an earlier search.
        ArrivalTrainActivity.selectedStation = "";
        if (editable.length() != 0)
        {
            // Read from the field rather than from editable; both hold the same text once the edit
            // has been applied.
            ArrivalTrainActivity.selectedStation = this.activity.stationInput.getText().toString();
        }
        // Single quotes, double quotes and percent signs are stripped before the lookup, so typing
        // ab'c% searches for abc.
        ArrivalTrainActivity.setStationCodes(this.activity,ArrivalTrainActivity.stationDb.searchStations(editable.toString().replace("'", "").replace("\"", "").replace("%", "")));
        ArrivalTrainActivity.setStationCodeAdapter(this.activity, new StationCodeAdapter(activity, R.id.livestationname, ArrivalTrainActivity.getStationCodes(activity), "src", true, 6));
        this.activity.stationInput.setAdapter(ArrivalTrainActivity.getStationCodeAdapter(this.activity));
        // A new adapter is built and set on every keystroke, and this call then refreshes the
        // field's list from it.
        ArrivalTrainActivity.getStationCodeAdapter(this.activity).notifyDataSetChanged();
    }
}
