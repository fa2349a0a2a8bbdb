/*
 * Fills a RecyclerView with one row for each train running between two stations. The constructor
 * keeps the caller's list and listener. onCreateViewHolder inflates a row whose holder binds its
 * views through ButterKnife, and onBindViewHolder copies one TrainsItem's fields into those views.
 * The route button in each row gets its own click handler, built from this adapter and the bound
 * position.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import adapters.TrainBetweenStationClickListener;

import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.trainBetweenStation.TrainsItem;

public class TrainBetweenStationAdapterJSON extends RecyclerView.Adapter<TrainBetweenStationAdapterJSON.PlaceViewHolder>
{
    /**
     * Holds the caller's list itself, not a copy. Edits made through either reference change what
     * getItemCount and onBindViewHolder see.
     */
    public List<TrainsItem> trains;
    public final ItemClickListener listener;

    public TrainBetweenStationAdapterJSON(List<TrainsItem> items, ItemClickListener clickListener) {
        trains = items;
        listener = clickListener;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_between_sation_json_item,
                parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PlaceViewHolder placeViewHolder, final int i)
    {
        final TrainsItem place = trains.get(i);
        // A null entry leaves the row's views as they already were.
        if (place != null)
        {
            // Name and number share one line: a name of Mail and a number of 101 show as Mail
            // [101].
            placeViewHolder.txtTrainName.setText(place.getTrainName()+" ["+place.getTrainNo() +"]");
            placeViewHolder.txtArrivalTime.setText(place.getArrivalTime());
            placeViewHolder.txtDepartureTime.setText(place.getDepartureTime());
            placeViewHolder.txtFromSationCode.setText(place.getSource());
            placeViewHolder.txtToStationCode.setText(place.getDestination());
            placeViewHolder.txtTravelTime.setText(place.getTravelTime());

            placeViewHolder.ib_routeFind.setOnClickListener(new TrainBetweenStationClickListener(this, i));

        }
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }


    public interface ItemClickListener
    {
        void onItemClick(View v, int pos);
    }
    class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView txtTrainName;
        public TextView txtArrivalTime;
        public TextView txtDepartureTime;
        public TextView txtFromSationCode;
        public TextView txtToStationCode;
        public TextView txtTravelTime;
        public ImageButton ib_routeFind;

        public PlaceViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v)
        {
            // Uses the holder's current layout position, not a position captured at bind time.
            listener.onItemClick(v, getLayoutPosition());
        }

    }
}
