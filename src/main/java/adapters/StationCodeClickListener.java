/*
 * Handles a tap on one station code suggestion: looks up the input field by the adapter's resource
 * id, keeps it in adapter.input, writes "code - name" into it, then hides the keyboard and closes
 * the dropdown.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import world.media.indian.railway.enquiry.online.beans.StationCodes;

public class StationCodeClickListener implements View.OnClickListener {

    public final StationCodeAdapter adapter;

    public final int position;

    public StationCodeClickListener(StationCodeAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.input = StationCodeAdapter.getActivity(adapter).findViewById(adapter.resource);
        String station = ((StationCodes) StationCodeAdapter.getStationCodes(adapter).get(position)).getStationcode() + " - " + ((StationCodes) StationCodeAdapter.getStationCodes(adapter).get(position)).getStationname();

        if (station == null) station = "";
        adapter.input.setText(station);

        InputMethodManager mgr = (InputMethodManager) StationCodeAdapter.getActivity(adapter).getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through whichever view has focus in the activity, so a focused
        // view must exist when the row is tapped.
        mgr.hideSoftInputFromWindow(StationCodeAdapter.getActivity(adapter).getCurrentFocus().getWindowToken(), 0);
        adapter.input.dismissDropDown();

    }

}
