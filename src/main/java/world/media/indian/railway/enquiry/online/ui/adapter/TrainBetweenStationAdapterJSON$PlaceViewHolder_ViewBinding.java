/*
 * Connects a train-between-stations row's views to its holder. Given the holder and the row's root
 * view, the constructor finds six text views and one image button by id and stores each one in the
 * matching holder field. ButterKnife.bind in the holder finds this class by the holder's binary
 * name plus _ViewBinding, so this class name must follow the holder's name.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class TrainBetweenStationAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder
{
    public TrainBetweenStationAdapterJSON$PlaceViewHolder_ViewBinding(TrainBetweenStationAdapterJSON.PlaceViewHolder placeViewHolder, View view)
    {
        // Each lookup throws if the id is missing from the inflated layout or the view has another
        // type. The quoted string names the field in that error message.
        placeViewHolder.txtTrainName = Utils.findRequiredViewAsType(view, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
        placeViewHolder.txtArrivalTime = Utils.findRequiredViewAsType(view, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
        placeViewHolder.txtDepartureTime = Utils.findRequiredViewAsType(view, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
        placeViewHolder.txtFromSationCode = Utils.findRequiredViewAsType(view, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
        placeViewHolder.txtToStationCode = Utils.findRequiredViewAsType(view, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
        placeViewHolder.txtTravelTime = Utils.findRequiredViewAsType(view, R.id.txtTravelTime, "field 'txtTravelTime'", TextView.class);
        placeViewHolder.ib_routeFind = Utils.findRequiredViewAsType(view, R.id.ib_routeFind, "field 'ib_routeFind'", ImageButton.class);
    }

    @Override
    public void unbind()
    {
    }
}
