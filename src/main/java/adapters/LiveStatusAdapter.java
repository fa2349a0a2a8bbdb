/*
 * Binds a train's route stops into RecyclerView rows, each showing schedule and actual times, day,
 * delay and station, and places a train marker on the current, first and last rows. The marker's
 * visibility, image and click listener are set in a fixed order, so later checks override earlier
 * ones. Each tooltip listener gets this adapter and reads routeItems or statusMessage from it only
 * when tapped.
 */
package adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.livetrianstatus.TrainRouteItem;

public class LiveStatusAdapter extends RecyclerView.Adapter {

    /**
     * Read by the start and end tooltip listeners at click time; its size is also the item count.
     */
    public List<TrainRouteItem> routeItems = new ArrayList();
    public Context context;
    public int currentPosition;
    public String statusMessage;
    /**
     * Picks the marker in onBindViewHolder: 0 and 2 give the green train, 1 the red one, and 2
     * also starts the pulse animation.
     */
    public int status;

    public LiveStatusAdapter(Context context, List<TrainRouteItem> routeItems, String statusMessage, int currentPosition, int status) {
        this.context = context;
        this.routeItems = routeItems;
        this.currentPosition = currentPosition;
        this.status = status;
        this.statusMessage = statusMessage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_for_live_station_item, parent, false);

        return new TrainRouteViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TrainRouteViewHolder holder = (TrainRouteViewHolder) viewHolder;

        holder.scheduleArrival.setText(routeItems.get(position).getScheduleArrival());
        holder.actualArrival.setText(routeItems.get(position).getActualArrival());
        holder.scheduleDeparture.setText(routeItems.get(position).getScheduleDeparture());
        holder.actualDeparture.setText(routeItems.get(position).getActualDeparture());
        holder.day.setText(routeItems.get(position).getDay());
        holder.delay.setText(routeItems.get(position).getDelayInArrival());
        holder.station.setText(routeItems.get(position).getStationName());

        // Colors are set on every bind because rows are recycled and must not keep colors from an
        // earlier position.
        holder.actualDeparture.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        holder.actualArrival.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

        // Any delay text other than exactly "0M" is highlighted; "0M" gets the plain day color.
        if (!routeItems.get(position).getDelayInArrival().equals("0M"))
            holder.delay.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        else holder.delay.setTextColor(context.getResources().getColor(R.color.colorTextDay));

        System.out.println("---- pos " + currentPosition);
        // The else branch hides the marker so a recycled row that once held it stops showing it.
        if (position == currentPosition) {

            holder.positionContainer.setVisibility(View.VISIBLE);

            // A status other than 0, 1 or 2 leaves trainImage as the recycled view had it.
            switch (status) {

                case 0:
                    holder.trainImage.setImageResource(R.drawable.train_green);
                    break;

                case 1:
                    holder.trainImage.setImageResource(R.drawable.train_red);
                    break;

                case 2:
                    holder.pulsator.start();
                    holder.trainImage.setImageResource(R.drawable.train_green);
                    break;

            }

            holder.positionContainer.setOnClickListener(new StatusTooltipListener(this));

        } else {

            holder.positionContainer.setVisibility(View.INVISIBLE);

        }

        // The first-row and last-row checks run after the current-position check, so they win:
        // with currentPosition 0 the row shows the green start marker and start tooltip, not the
        // status one.
        if (position == 0) {

            holder.positionContainer.setVisibility(View.VISIBLE);
            holder.trainImage.setImageResource(R.drawable.train_green);
            holder.positionContainer.setOnClickListener(new StartStationTooltipListener(this));

        }

        // With a single stop, position 0 is also the last, so this block runs second and the row
        // ends up red with the end tooltip.
        if (position == routeItems.size() - 1) {

            holder.positionContainer.setVisibility(View.VISIBLE);
            holder.trainImage.setImageResource(R.drawable.train_red);
            holder.positionContainer.setOnClickListener(new EndStationTooltipListener(this));

        }

    }

    @Override
    public int getItemCount() {
        return routeItems.size();
    }

}

/**
 * Finds each child view once when a row is inflated, so later binds reuse the references instead
 * of searching the layout again.
 */
class TrainRouteViewHolder extends RecyclerView.ViewHolder {

    public TextView scheduleArrival;
    public TextView actualArrival;
    public TextView day;
    public TextView scheduleDeparture;
    public TextView actualDeparture;
    public TextView delay;
    public TextView station;
    public FrameLayout positionContainer;
    public PulsatorLayout pulsator;
    public ImageView trainImage;

    public TrainRouteViewHolder(View itemView) {

        super(itemView);
        scheduleArrival = itemView.findViewById(R.id.txtarrivalsch);
        actualArrival = itemView.findViewById(R.id.txtarrivalact);
        day = itemView.findViewById(R.id.txtday);
        scheduleDeparture = itemView.findViewById(R.id.txtdeparturesch);
        actualDeparture = itemView.findViewById(R.id.txtdeparturact);
        delay = itemView.findViewById(R.id.txtdelay);
        station = itemView.findViewById(R.id.txtstation);
        positionContainer = itemView.findViewById(R.id.fm_live_train_pos);
        pulsator = itemView.findViewById(R.id.pulsator);
        trainImage = itemView.findViewById(R.id.iv_train_img);

    }
}
