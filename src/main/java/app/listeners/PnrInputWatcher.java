/*
 * Text watcher for the PNR field. After each edit it shows or hides the clear button and reloads
 * every saved PNR record into a new PnrAdapter for the field's suggestions. The typed text is not
 * passed to the database query; only whether it is empty matters here.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import adapters.PnrAdapter;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

public class PnrInputWatcher implements TextWatcher {

    public final PNRStausActivity activity;

    public PnrInputWatcher(PNRStausActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        RouteEnquiryActivity.defaultText="";

        // The old list is cleared before setPnrList replaces it, which empties the list object the
        // previous adapter was built on.
        PNRStausActivity.getPnrList(activity).clear();

        // The clear button is visible only while the field holds text; for example, one character
        // typed shows it and deleting it hides it.
        if (s.length() != 0) {
            PNRStausActivity.getClearButton(activity).setVisibility(View.VISIBLE);

        } else {
            PNRStausActivity.getClearButton(activity).setVisibility(View.GONE);

        }

        PNRStausActivity.setPnrList(activity, PNRStausActivity.database.getPnrRecords());
        PNRStausActivity.setPnrAdapter(activity, new PnrAdapter(activity,
                R.id.pnrnumber, PNRStausActivity.getPnrList(activity)));
        activity.pnrInput.setAdapter(PNRStausActivity.getPnrAdapter(activity));
        PNRStausActivity.getPnrAdapter(activity).notifyDataSetChanged();

    }
    
}
