package app.listeners;

import d.c.b.a.a.b_2;
import world.media.indian.railway.enquiry.online.ui.activity.PolicyActivity;

/**
 * Callback for the policy screen; only the no-argument a() acts, closing the activity.
 */
public class PolicyListener extends b_2 {

    public final PolicyActivity activity;

    public PolicyListener(PolicyActivity activity){
        this.activity = activity;
    }

    @Override
    public void d() {

    }

    @Override
    public void a(int rewardAmount) {

    }

    @Override
    public void a() {
        // Ends the policy screen, returning to the one below it on the back stack.
        activity.finish();
    }

}
