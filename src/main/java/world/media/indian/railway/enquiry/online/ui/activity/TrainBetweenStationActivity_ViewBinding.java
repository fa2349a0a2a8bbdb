/*
 * Binds TrainBetweenStationActivity's annotated views by id from the given root: the results
 * RecyclerView and the date TextView. findRequiredViewAsType fails with the quoted field name in
 * its message if a view is missing or has another type.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class TrainBetweenStationActivity_ViewBinding implements Unbinder {
    public TrainBetweenStationActivity_ViewBinding(TrainBetweenStationActivity trainBetweenStationActivity, View view) {
        trainBetweenStationActivity.rv_trains_between_station = Utils.findRequiredViewAsType(view, R.id.rv_trains_between_station_json, "field 'rv_trains_between_station'", RecyclerView.class);
        trainBetweenStationActivity.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
    }

    /**
     * Fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
