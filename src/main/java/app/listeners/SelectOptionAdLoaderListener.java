/*
 * Ad listener for the option-selection screen that ignores load failures; the activity passed to
 * its constructor is not kept.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

public class SelectOptionAdLoaderListener extends AdListener {
    public SelectOptionAdLoaderListener(SelectOptionActivity activity) {
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
