package app.listeners;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

/**
 * Ad load callback for the running-status screen. It does nothing.
 */
public class AdLoadCallbackListener extends d.c.b.a.a.j_2.a_2
{
    public AdLoadCallbackListener(RunningStatusActivity activity) {}

    @Override
    public void a() {}
}
