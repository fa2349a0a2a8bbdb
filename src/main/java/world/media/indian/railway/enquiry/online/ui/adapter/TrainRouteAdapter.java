/*
 * Shows a train's route as a RecyclerView list, one row for each stop. Each stop is a map from
 * fixed keys (Station, Arr, Dep, PF, Dist) to display text. onBindViewHolder reads those keys for
 * position i and writes them into the holder's views, which ButterKnife binds when the holder is
 * built. The find-station image in each row gets a click handler built from this adapter and that
 * row's position, and the listener is kept in a public field.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import adapters.TrainRouteClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import world.media.indian.railway.enquiry.online.R;

public class TrainRouteAdapter extends RecyclerView.Adapter<TrainRouteAdapter.PlaceViewHolder>
{
    public Context context;
    public ArrayList<HashMap<String, String>> routes=new ArrayList<>();
    public final StationClickListener listener;

    public TrainRouteAdapter(Context context, ArrayList<HashMap<String, String>>  routes, StationClickListener clickListener)
    {
        this.context=context;
        // Keeps the caller's list rather than a copy, so later changes to it show once the adapter
        // is notified.
        this.routes =  routes;
        listener = clickListener;
    }

    @Override
    public TrainRouteAdapter.PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_route_item,
                parent, false);
        return new TrainRouteAdapter.PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TrainRouteAdapter.PlaceViewHolder placeViewHolder, final int i)
    {

        if (routes != null)
        {
            // Keys must match the map's exact spelling; a missing key gives null for that view.
            placeViewHolder.txtStationName.setText(routes.get(i).get("Station"));
            placeViewHolder.txtArrivalTime.setText(routes.get(i).get("Arr"));
            placeViewHolder.txtDepartureTime.setText(routes.get(i).get("Dep"));
            placeViewHolder.txtPF.setText(routes.get(i).get("PF"));
            // String concatenation appends the unit, so a Dist of 12 shows as 12 km and a missing
            // value shows as null km.
            placeViewHolder.txtDist.setText(routes.get(i).get("Dist")+" km");
        }
        else
        {
            // With no list, a short toast is shown instead of filling the row, and the view texts
            // stay as they were.
            Toast.makeText(context, "No Data Available", Toast.LENGTH_SHORT).show();
        }

        // The listener is attached whether or not data was present, and it gets the position
        // captured at bind time.
        placeViewHolder.iv_findStation.setOnClickListener(new TrainRouteClickListener(this,i));
    }

    @Override
    public int getItemCount()
    {
        return routes.size();
    }


    /**
     * Receives the clicked view and the station's name.
     */
    public interface StationClickListener
    {
        void onStationClick(View v, String code);
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txtStationName;
        public TextView txtArrivalTime;
        public TextView txtDepartureTime;
        public TextView txtPF;
        public TextView txtDist;
        public ImageView iv_findStation;

        public PlaceViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
