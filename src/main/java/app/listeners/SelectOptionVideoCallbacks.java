package app.listeners;

import com.google.android.gms.ads.VideoController;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

/**
 * Video callbacks with an empty override; the activity argument is not stored.
 */
public class SelectOptionVideoCallbacks extends VideoController.VideoLifecycleCallbacks {


    public SelectOptionVideoCallbacks(SelectOptionActivity activity) {
    }

    /**
     * Only onVideoEnd is overridden; the other lifecycle callbacks keep their base behaviour.
     */
    @Override
    public void onVideoEnd() {

    }
}
