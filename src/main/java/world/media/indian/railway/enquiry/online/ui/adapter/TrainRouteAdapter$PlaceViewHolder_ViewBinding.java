/*
 * Connects a train route row's views to its holder. The constructor finds the text views for
 * station name, arrival, departure, platform and distance, plus the find-station image, by id and
 * stores each in the holder's fields. ButterKnife.bind in the holder finds this class from the
 * holder's binary name plus _ViewBinding.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class TrainRouteAdapter$PlaceViewHolder_ViewBinding implements Unbinder
{
    public TrainRouteAdapter$PlaceViewHolder_ViewBinding(TrainRouteAdapter.PlaceViewHolder placeViewHolder, View view)
    {
      placeViewHolder.txtStationName = Utils.findRequiredViewAsType(view, R.id.txtStationName, "field 'txtStationName'", TextView.class);
        placeViewHolder.txtArrivalTime = Utils.findRequiredViewAsType(view, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
        placeViewHolder.txtDepartureTime = Utils.findRequiredViewAsType(view, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
        placeViewHolder.txtPF = Utils.findRequiredViewAsType(view, R.id.txtPF, "field 'txtPF'", TextView.class);
        placeViewHolder.txtDist = Utils.findRequiredViewAsType(view, R.id.txtDist, "field 'txtDist'", TextView.class);
        // The lookup throws if iv_findStation is absent or is not an ImageView, so the row's
        // holder cannot be built.
        placeViewHolder.iv_findStation = Utils.findRequiredViewAsType(view, R.id.iv_findStation, "field 'iv_findStation'", ImageView.class);
    }

    @Override
    public void unbind()
    {
    }
}
