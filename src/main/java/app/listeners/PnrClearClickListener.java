/*
 * Clear-button handler for the PNR screen. It sets the PNR input to an empty string and changes
 * nothing else itself.
 */
package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;

public class PnrClearClickListener implements View.OnClickListener {

    public final PNRStausActivity activity;

    public PnrClearClickListener(PNRStausActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pnrInput.setText("");
    }
    
}
