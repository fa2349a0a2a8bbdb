package app.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

/**
 * Video callbacks for the running-status screen's native ad. They do nothing.
 */
public class RunningStatusVideoCallbacks extends VideoController.VideoLifecycleCallbacks
{
    /**
     * The activity argument is ignored and nothing is stored, so this object holds no reference to
     * the screen.
     */
    public RunningStatusVideoCallbacks(RunningStatusActivity activity) {}

    @Override
    public void onVideoEnd() {}
}
