package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;

import world.media.indian.railway.enquiry.online.R;

/**
 * Each field must exist in train_between_sation_json_item with the matching id and type, otherwise
 * the lookup fails while building the row.
 */
public class TrainBetweenStationAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder
{
    public TrainBetweenStationAdapterJSON$PlaceViewHolder_ViewBinding(TrainBetweenStationAdapterJSON.PlaceViewHolder placeViewHolder, View view)
    {
        // The quoted string names the field for the lookup's error text and must track the field
        // name.
        placeViewHolder.txtTrainName = a_2.a(view, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
        placeViewHolder.txtArrivalTime = a_2.a(view, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
        placeViewHolder.txtDepartureTime = a_2.a(view, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
        placeViewHolder.txtFromSationCode = a_2.a(view, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
        placeViewHolder.txtToStationCode = a_2.a(view, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
        placeViewHolder.txtTravelTime = a_2.a(view, R.id.txtTravelTime, "field 'txtTravelTime'", TextView.class);
        placeViewHolder.ib_routeFind = a_2.a(view, R.id.ib_routeFind, "field 'ib_routeFind'", ImageButton.class);
    }

    /**
     * Nothing to release; the views live as long as the holder.
     */
    @Override
    public void unbind()
    {
    }
}
