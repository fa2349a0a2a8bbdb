package app.listeners;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

/**
 * Ad listener for the running-status screen. It ignores load failures.
 */
public class RunningStatusAdListener extends d.c.b.a.a.b_2
{
    public RunningStatusAdListener(RunningStatusActivity activity) {}

    @Override
    public void a(int i) {}

}
