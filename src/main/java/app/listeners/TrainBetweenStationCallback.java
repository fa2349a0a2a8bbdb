package app.listeners;

import d.c.b.a.a.b_2;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Reward callback with no behaviour; the activity passed in is not kept.
 */
public class TrainBetweenStationCallback extends b_2 {

    public TrainBetweenStationCallback(TrainBetweenStationActivity activity){

    }

    @Override
    public void a(int rewardAmount) {

    }

}
