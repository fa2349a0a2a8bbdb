/*
 * Forwards a click on one route row to the adapter's listener as a station click, passing a
 * station value rather than the row index.
 */
package adapters;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.adapter.TrainRouteAdapter;

public class TrainRouteClickListener implements View.OnClickListener {

    public final TrainRouteAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // Reads the "Station" entry of the map at the stored position in the adapter's routes at
        // click time, so it reflects the list as it is then.
        this.adapter.listener.onStationClick(view, this.adapter.routes.get(this.position).get("Station"));
    }

    public TrainRouteClickListener(TrainRouteAdapter trainRouteAdapter, int position) {
        this.adapter = trainRouteAdapter;
        this.position = position;
    }

}
