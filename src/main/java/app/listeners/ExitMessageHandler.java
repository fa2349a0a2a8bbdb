/*
 * Handler that redraws the exit screen's grid from its shuffled app list when it receives a
 * message with what equal to 0.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;

public class ExitMessageHandler extends Handler {

    public ExitMessageHandler(Activity_Exit parent) {this.activity = parent;}

    private final Activity_Exit activity;

    public void handleMessage(Message msg) {
        // Other message codes are ignored, and so is an empty shuffled list.
        if (msg.what == 0 && activity.shuffledApps.size() > 0) {
            Activity_Exit.refreshGrid(activity, activity.shuffledApps);
        }
    }
}
