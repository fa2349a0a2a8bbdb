/*
 * Handles a dialog button by cancelling the dialog it belongs to; cancel, unlike dismiss, also
 * runs any cancel listener set on that dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class GpsDeclineClickListener implements DialogInterface.OnClickListener
{
    public GpsDeclineClickListener(RunningStatusActivity activity) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.cancel();
    }
}
