/*
 * Delayed task posted on resume that scrolls the route list two rows past
 * RunningStatusActivity.currentStationIndex, using the index value current at run time.
 */
package app.fragments;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RouteScrollNextTwo implements Runnable {
    public final RouteListFragment routeFragment;

    public RouteScrollNextTwo(final RouteListFragment routeFragment) {
        this.routeFragment = routeFragment;
    }

    @Override
    public void run() {
        this.routeFragment.routeList.scrollToPosition(RunningStatusActivity.currentStationIndex + 2);
    }
}
