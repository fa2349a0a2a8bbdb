/*
 * Ad listener for the option screen: when an ad is closed it calls
 * SelectOptionActivity.loadInterstitial with the stored activity, while load success and failure
 * have empty bodies.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

public class SelectOptionAdListener extends AdListener
{
    public final SelectOptionActivity activity;

    public SelectOptionAdListener(SelectOptionActivity selectOptionActivity)
    {
        this.activity = selectOptionActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }

    @Override
    public void onAdClosed()
    {
        SelectOptionActivity.loadInterstitial(this.activity);
    }

    @Override
    public void onAdLoaded()
    {
    }
}
