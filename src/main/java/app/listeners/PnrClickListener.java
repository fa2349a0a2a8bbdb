package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;

/**
 * Passes the toolbar's navigation click to the PNR screen's static handler.
 */
public class PnrClickListener implements View.OnClickListener {

    public final PNRStausActivity activity;

    public PnrClickListener(PNRStausActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PNRStausActivity.handleButtonClick(activity);
    }
    
}
