/*
 * Reacts to the result of a Google Play services location-settings check on the running-status
 * screen. A success status does nothing. A status the user can resolve raises an alert and a
 * toast, and launches the system prompt if a resolution is attached. A status meaning the settings
 * cannot be changed shows only a toast.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import app.util.BaseActivity;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class LocationResolutionCallback implements ResultCallback {

    public LocationResolutionCallback(RunningStatusActivity parent) { this.activity = parent; }

    private final RunningStatusActivity activity;

    @Override
    public void onResult(Result result) {
        // The cast only works when this callback is registered for a location-settings request;
        // any other Result type throws ClassCastException.
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Status status = locationSettingsResult.getStatus();
        // 6: resolvable by the user, 8502: settings cannot be changed
        switch (status.getStatusCode()) {
            // 0 is the success status code, so location is already usable and nothing is shown.
            case 0:
                break;
            case 6:
                BaseActivity.showAlert(activity, "GPS is not ON.");
                Toast.makeText(activity, "GPS is not ON.",Toast.LENGTH_SHORT).show();
                try {
                    if (status.getResolution() != null) {
                        // The activity receives the user's answer in onActivityResult under
                        // request code 1000, so that code must match there.
                        activity.startIntentSenderForResult(status.getResolution().getIntentSender(), 1000, null, 0, 0, 0);
                    }
                    return;
                } catch (IntentSender.SendIntentException e) {
                    return;
                }
            case 8502:
                Toast.makeText(activity, "Setting change not allowed", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

}
