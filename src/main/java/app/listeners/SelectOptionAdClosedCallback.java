package app.listeners;

import d.c.b.a.a.j_2;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

/**
 * Callback with an empty override; the activity argument is not stored.
 */
public class SelectOptionAdClosedCallback extends j_2.a_2 {


    public SelectOptionAdClosedCallback(SelectOptionActivity activity) {
    }

    @Override
    public void a() {

    }
}
