/*
 * Selection handler that rebuilds the destination spinner from the database whenever a real entry
 * is picked. It works only through FareCheckActivity's static fields and does not keep the
 * activity passed to its constructor.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

public class FareCheckDestinationSelectedListener implements AdapterView.OnItemSelectedListener {


    public FareCheckDestinationSelectedListener(FareCheckActivity activity){

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // Any exception ends the handler silently. For example, a defaultText with no '-' makes
        // substring(0, -1) throw after destList has already been cleared.
        try {
            // Position 0 is the placeholder. Any other pick queries route stations for the
            // selected source item and for the train code, which is the part of defaultText before
            // its first '-', trimmed.
            if (position != 0) {
                FareCheckActivity.destList.clear();
                FareCheckActivity.destList = FareCheckActivity.database.getRouteStationOptions(FareCheckActivity.srcSpinner.getSelectedItem()
                        .toString(), FareCheckActivity.defaultText.substring(
                        0, FareCheckActivity.defaultText.indexOf("-")).trim());
                FareCheckActivity.destAdapter = new ArrayAdapter<String>(FareCheckActivity.currentActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        FareCheckActivity.destList);
                FareCheckActivity.destSpinner.setAdapter(FareCheckActivity.destAdapter);
                // Opens the destination drop-down at once, so the user picks next from the fresh
                // list.
                FareCheckActivity.destSpinner.performClick();
            } else {
                FareCheckActivity.destList.clear();
                FareCheckActivity.destList.add("Select Destination");
                FareCheckActivity.destSpinner.setAdapter(FareCheckActivity.destAdapter);
            }

        } catch (Exception e) {
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    
}
