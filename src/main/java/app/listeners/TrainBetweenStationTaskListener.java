package app.listeners;

import d.c.b.a.a.j_2;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Task listener whose single callback does nothing; the activity passed in is not kept.
 */
public class TrainBetweenStationTaskListener extends j_2.a_2 {

    public TrainBetweenStationTaskListener(TrainBetweenStationActivity activity){

    }

    @Override
    public void a() {

    }
    
}
