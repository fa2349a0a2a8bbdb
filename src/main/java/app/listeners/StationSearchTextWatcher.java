/*
 * Keeps the station suggestions on the all-trains screen in step with the destination field. After
 * each edit it stores the field's text in the static currentQuery, which
 * StationSubmitClickListener checks. It then queries the station database with the text and sets a
 * fresh StationCodeAdapter built on the result.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import adapters.StationCodeAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;

public class StationSearchTextWatcher implements TextWatcher
{
    public final AllTrainOnStationActivity activity;

    public StationSearchTextWatcher(AllTrainOnStationActivity activity)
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
        AllTrainOnStationActivity.getStationCodes(this.activity).clear();
        // Cleared first, so an emptied field makes the submit button ask for a station again.
        AllTrainOnStationActivity.currentQuery = "";
        if (editable.length() != 0)
        {
            AllTrainOnStationActivity.currentQuery = AllTrainOnStationActivity.getDestinationInput(this.activity).getText().toString();
        }
        // Quotes and percent signs are removed from the lookup text only, while currentQuery keeps
        // them.
        AllTrainOnStationActivity.setStationCodes(this.activity,AllTrainOnStationActivity.stationDb.searchStations(editable.toString().replace("'", "").replace("\"", "").replace("%", "")));
        AllTrainOnStationActivity.setStationCodeAdapter(this.activity, new StationCodeAdapter(activity, R.id.traindst, AllTrainOnStationActivity.getStationCodes(activity), "src", true, 5));
        AllTrainOnStationActivity.getDestinationInput(this.activity).setAdapter(AllTrainOnStationActivity.getStationCodeAdapter(this.activity));
        AllTrainOnStationActivity.getStationCodeAdapter(this.activity).notifyDataSetChanged();
    }
}
