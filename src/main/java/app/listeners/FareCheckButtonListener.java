/*
 * Click handler that passes the held fare-check activity to FareCheckActivity.captureScreenshot
 * and keeps no other state.
 */
package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

public class FareCheckButtonListener implements View.OnClickListener {

    public final FareCheckActivity activity;

    public FareCheckButtonListener(FareCheckActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FareCheckActivity.captureScreenshot(activity);
    }
    
}
