package app.listeners;

import com.google.android.gms.ads.VideoController;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

/**
 * Video callbacks whose single callback does nothing; the activity passed in is not kept.
 */
public class TrainBetweenStationVideoCallbacks extends VideoController.VideoLifecycleCallbacks {

    public TrainBetweenStationVideoCallbacks(TrainBetweenStationActivity activity){

    }

    /**
     * The end of a video needs no action; the constructor keeps no reference to the activity.
     */
    @Override
    public void onVideoEnd() {

    }
    
}
