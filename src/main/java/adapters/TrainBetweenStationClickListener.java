/*
 * Forwards a click on one row of the train-between-stations list to the item listener held by the
 * adapter.
 */
package adapters;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.adapter.TrainBetweenStationAdapterJSON;

public class TrainBetweenStationClickListener implements View.OnClickListener {

    public final TrainBetweenStationAdapterJSON adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // Reports the position captured at construction, not any later place of the row in the
        // list.
        adapter.listener.onItemClick(view, this.position);
    }

    public TrainBetweenStationClickListener(TrainBetweenStationAdapterJSON trainBetweenStationAdapterJSON, int position) {
        this.adapter = trainBetweenStationAdapterJSON;
        this.position = position;
    }
}
