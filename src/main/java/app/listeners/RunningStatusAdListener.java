/*
 * Ad listener whose one override, for load failures, does nothing; every other event keeps
 * AdListener's default handling.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RunningStatusAdListener extends AdListener
{
    public RunningStatusAdListener(RunningStatusActivity activity) {}

    @Override
    public void onAdFailedToLoad(int errorCode) {}

}
