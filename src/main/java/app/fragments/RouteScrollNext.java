/*
 * Delayed task that scrolls the fragment's route list to the row after
 * RunningStatusActivity.currentStationIndex, reading the index when it runs rather than when it
 * was posted.
 */
package app.fragments;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RouteScrollNext implements Runnable {
    public final RouteListFragment routeFragment;

    public RouteScrollNext(RouteListFragment routeFragment) {
        this.routeFragment = routeFragment;
    }

    @Override
    public void run() {
        this.routeFragment.routeList.scrollToPosition(RunningStatusActivity.currentStationIndex + 1);
    }
}
