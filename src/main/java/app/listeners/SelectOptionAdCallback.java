package app.listeners;

import d.c.b.a.a.b_2;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

/**
 * Ad callback whose overrides do nothing; the activity argument is not kept.
 */
public class SelectOptionAdCallback extends b_2 {
    public SelectOptionAdCallback(SelectOptionActivity activity) {
    }


    @Override
    public void a(int reason) {
    }

}
