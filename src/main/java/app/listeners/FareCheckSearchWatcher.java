/*
 * Text watcher on the train field. After each edit it reruns the train search against the local
 * database, rebuilds the auto-complete adapter and resets both station spinners to their
 * placeholders. onTextChanged sets the activity's first-load flag to true, and afterTextChanged
 * does its work only while that flag reads true.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import adapters.StationAutoCompleteAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

public class FareCheckSearchWatcher implements TextWatcher {

    public final FareCheckActivity activity;

    public FareCheckSearchWatcher(FareCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        FareCheckActivity.setFirstLoad(activity,true);

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(FareCheckActivity.getFirstLoad(activity)) {
            activity.trainList.clear();

            // defaultText is emptied first and refilled only for non-empty input, so after the
            // field is cleared the search handler's empty-text check stops a search.
            FareCheckActivity.defaultText = "";
            if (s.length() != 0) {
                FareCheckActivity.getClearButton(activity).setVisibility(View.VISIBLE);
                FareCheckActivity.defaultText = activity.trainInput.getText().toString();
            } else {
                FareCheckActivity.getClearButton(activity).setVisibility(View.GONE);
            }


            // Single quotes, double quotes and percent signs are stripped before the query reaches
            // searchTrains. For example, 12'3% becomes 123.
            activity.trainList = FareCheckActivity.database.searchTrains(s.toString().replace("'", "").replace("\"", "").replace("%", ""));

            activity.model = new StationAutoCompleteAdapter(activity,
                    R.id.pnrnumber, activity.trainList, "src", true, 1);

            activity.trainInput.setAdapter(activity.model);

            activity.model.notifyDataSetChanged();
            // Changing the train invalidates any chosen stations, so both lists go back to just
            // their placeholder.
            FareCheckActivity.sourceList.clear();
            FareCheckActivity.destList.clear();

            FareCheckActivity.sourceList.add("Select Source");
            FareCheckActivity.destList.add("Select Destination");

            FareCheckActivity.srcSpinner.setAdapter(FareCheckActivity.sourceAdapter);
            FareCheckActivity.destSpinner.setAdapter(FareCheckActivity.destAdapter);


        }

    }
    
}
