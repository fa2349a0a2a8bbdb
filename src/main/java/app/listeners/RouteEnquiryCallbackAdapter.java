package app.listeners;

import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

/**
 * Forwards only the no-argument a() event to the activity. The other two callbacks are left empty
 * on purpose.
 */
public class RouteEnquiryCallbackAdapter extends d.c.b.a.a.b_2 {

    public RouteEnquiryCallbackAdapter(RouteEnquiryActivity parent) { this.activity = parent; }

    private final RouteEnquiryActivity activity;

    @Override
    public void a(int num) {
    }

    @Override
    public void a() {
        RouteEnquiryActivity.handleAdEvent(activity);
    }

    @Override
    public void d() {
    }
}
