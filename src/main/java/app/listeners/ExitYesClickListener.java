package app.listeners;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;

/**
 * Leaves the app from the exit screen: every screen of the task is finished, not only this one.
 */
public class ExitYesClickListener implements View.OnClickListener {
    /**
     * The exit screen is kept only to call finishAffinity on it when clicked.
     */
    public ExitYesClickListener(Activity_Exit parent) { this.activity = parent; }

    private final Activity_Exit activity;

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
