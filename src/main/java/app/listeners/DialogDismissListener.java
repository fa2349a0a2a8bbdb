/*
 * Dialog button handler that only dismisses the dialog it belongs to; the running-status activity
 * passed to the constructor is not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(RunningStatusActivity parent) {}

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

}
