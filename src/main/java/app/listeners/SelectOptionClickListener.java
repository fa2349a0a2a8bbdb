/*
 * Routes a tap on one of the option screen's cards to the matching feature screen. Each case
 * stores a new Intent through setPendingIntent, starts the activity it reads back through
 * getPendingIntent and applies the slide animation. It then finishes the option screen; five of
 * the eight cases also call showInterstitial before finishing. Ids with no case return without
 * doing anything.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;
import world.media.indian.railway.enquiry.online.ui.activity.CancelledTrainsActivity;
import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RescheduledTrainsActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

public class SelectOptionClickListener implements View.OnClickListener
{
    public final SelectOptionActivity activity;

    public SelectOptionClickListener(SelectOptionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Cases are matched on the clicked view's id, so this listener must be set on views
        // carrying these R.id values.
        switch (view.getId()) {
            // default sits first but still only catches ids that match no case, and it returns
            // before any navigation.
            default:
                return;
            case R.id.cv_seat_availability:
                // The intent is kept on the activity and read back for the launch, so each case
                // starts exactly the screen it just stored.
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, CheckSeatAvailActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                // The transition call comes straight after startActivity, which is when the
                // platform applies it to that launch.
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                // The ad is requested after the new screen is started but before this one
                // finishes.
                this.activity.showInterstitial();
                // Finishing removes the option screen from the back stack, so Back from the
                // feature screen does not return to it.
                this.activity.finish();
                break;
            case R.id.cv_live_train:
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, RunningStatusActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                this.activity.showInterstitial();
                this.activity.finish();
                break;
            case R.id.cv_fare:
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, FareCheckActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                this.activity.showInterstitial();
                this.activity.finish();
                break;
            case R.id.cv_pnr:
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, PNRStausActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                this.activity.showInterstitial();
                this.activity.finish();
                break;
            // This case and the cancelled and arrival cases skip showInterstitial.
            case R.id.cv_bw_station:
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, TrainBetweenStationActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                this.activity.finish();
                break;
            case R.id.cv_train_cancelled:
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, CancelledTrainsActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                this.activity.finish();
                break;
            case R.id.cv_train_rescheduled:
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, RescheduledTrainsActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                this.activity.showInterstitial();
                this.activity.finish();
                break;
            case R.id.cv_train_arrival:
                SelectOptionActivity.setPendingIntent(this.activity, new Intent(this.activity, ArrivalTrainActivity.class));
                this.activity.startActivity(SelectOptionActivity.getPendingIntent(this.activity));
                this.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                // The last case needs no break since nothing follows it.
                this.activity.finish();
        }
    }
}
