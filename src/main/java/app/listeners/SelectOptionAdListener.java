package app.listeners;

import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

/**
 * Ad listener for the option menu.
 */
public class SelectOptionAdListener extends d.c.b.a.a.b_2
{
    public final SelectOptionActivity activity;

    public SelectOptionAdListener(SelectOptionActivity selectOptionActivity)
    {
        this.activity = selectOptionActivity;
    }

    @Override
    public void a(int errorCode)
    {
    }

    /**
     * When this callback fires, the next interstitial is queued.
     */
    @Override
    public void a()
    {
        SelectOptionActivity.loadInterstitial(this.activity);
    }

    @Override
    public void d()
    {
    }
}
