/*
 * Click handler that leaves the exit screen for the option menu. It starts SelectOptionActivity
 * and then finishes the exit activity, which takes the exit screen off the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

public class ExitToMenuClickListener implements View.OnClickListener {

    public ExitToMenuClickListener(Activity_Exit parent) { this.activity = parent; }

    private final Activity_Exit activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(),
                SelectOptionActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
