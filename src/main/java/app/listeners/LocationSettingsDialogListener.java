/*
 * Dialog button handler that opens the system location source settings screen and then cancels the
 * dialog. Unlike dismiss, cancel also fires any cancel listener the dialog has.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    public LocationSettingsDialogListener(RunningStatusActivity parent) { this.activity = parent; }

    private final RunningStatusActivity activity;

    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        dialog.cancel();
    }
}
