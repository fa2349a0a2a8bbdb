/*
 * Mode 1 rebuilds the fare screen's source spinner from the picked entry and opens it. Modes 2 and
 * 9 hide the keyboard against another screen's button, and mode 3 or any other value adds nothing.
 * Those screens are reached through their static fields, which must be set before a pick in that
 * mode. The final keyboard hide and dropdown close run for every mode.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import java.util.HashMap;

import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

/**
 * Click on one suggestion: writes it into the field, then does per-screen work chosen by
 * adapter.mode.
 */
public class StationItemClickListener implements View.OnClickListener {

    public final StationAutoCompleteAdapter adapter;

    public final int position;

    public StationItemClickListener(StationAutoCompleteAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The field is found by the adapter's resource id and kept in adapter.input for the
        // dismissDropDown call at the end.
        adapter.input = StationAutoCompleteAdapter.getActivity(adapter).findViewById(adapter.resource);
        String id = (String) ((HashMap) StationAutoCompleteAdapter.getStations(adapter).get(position)).get("id");
        String station = (String) ((HashMap) StationAutoCompleteAdapter.getStations(adapter).get(position)).get("station");

        if (station == null) station = "";
        adapter.input.setText(station);

        switch (adapter.mode) {
            case 1:
                InputMethodManager mgr1 = (InputMethodManager) FareCheckActivity.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr1.hideSoftInputFromWindow(FareCheckActivity.liveStatusButton.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                // The old list is emptied before the static field is pointed at the new one
                // returned by getRouteStationOptions.
                FareCheckActivity.sourceList.clear();
                // The key is the text before the first "-", trimmed, so "1234 - Alpha" gives
                // "1234"; text with no "-" makes substring throw.
                FareCheckActivity.sourceList = FareCheckActivity.database.getRouteStationOptions(null, station.substring(0, station.indexOf("-")).trim());
                FareCheckActivity.sourceAdapter = new ArrayAdapter<>(FareCheckActivity.currentActivity, android.R.layout.simple_spinner_dropdown_item, FareCheckActivity.sourceList);
                FareCheckActivity.srcSpinner.setAdapter(FareCheckActivity.sourceAdapter);
                FareCheckActivity.sourceAdapter.notifyDataSetChanged();
                // performClick opens the spinner's dropdown so the source stop can be picked right
                // away.
                FareCheckActivity.srcSpinner.performClick();
                break;

            case 2:
                InputMethodManager mgr2 = (InputMethodManager) CheckSeatAvailActivity.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr2.hideSoftInputFromWindow(CheckSeatAvailActivity.liveStatusButton.getWindowToken(), 0);
                break;

            case 3:

                break;

            case 9:
                InputMethodManager mgr3 = (InputMethodManager) RunningStatusActivity.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr3.hideSoftInputFromWindow(RunningStatusActivity.liveStatusButton.getWindowToken(), 9);
                break;
        }

        InputMethodManager mgr = (InputMethodManager) StationAutoCompleteAdapter.getActivity(adapter).getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(StationAutoCompleteAdapter.getActivity(adapter).getCurrentFocus().getWindowToken(), 0);
        adapter.input.dismissDropDown();

    }
}
