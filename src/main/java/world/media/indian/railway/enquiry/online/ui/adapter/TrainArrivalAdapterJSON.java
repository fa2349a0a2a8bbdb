/*
 * Lists trains arriving at a station in a RecyclerView, one row per TrainsItem, showing number and
 * name, expected and scheduled departure and arrival, and a delay label. The delay string decides
 * both the label and its colour: exactly "0" shows as on time in green, and any other value is
 * shown after "Delay - " in black. The Context given at construction is kept to read the green
 * colour resource.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.arrivaltrain.TrainsItem;

public class TrainArrivalAdapterJSON extends RecyclerView.Adapter<TrainArrivalAdapterJSON.PlaceViewHolder> {

  public List<TrainsItem> trains;
  /**
   * This is used only for getResources() when colouring an on-time row.
   */
  public Context context;

  @Override
  @SuppressLint("ResourceAsColor")
  public void onBindViewHolder(PlaceViewHolder holder, int position) {
    TextView txtARLdepatime = holder.txtARLdepatime,
        txtARLdepdtime = holder.txtARLdepdtime,
        txtARLatime = holder.txtARLatime,
        txtARLstime = holder.txtARLstime,
        txtARLdelay = holder.txtARLdelay,
        txtARLtrainname = holder.txtARLtrainname;

    txtARLtrainname.setText(trains.get(position).getNumber()+" ["+ trains.get(position).getName() + "]");
    // The expected time goes in the first departure view and the scheduled time in the second.
    // Arrival follows the same pattern.
    txtARLdepatime.setText(trains.get(position).getExpectedDeparture());
    txtARLdepdtime.setText(trains.get(position).getScheduleDeparture());
    txtARLatime.setText(trains.get(position).getExpectedArrival());
    txtARLstime.setText(trains.get(position).getScheduleArrival());
    // Only the exact string "0" counts as on time, so "00" takes the delay branch. A null delay
    // throws here.
    if (trains.get(position).getDelay().equals("0")) {
      txtARLdelay.setText("On Time");
      txtARLdelay.setTextColor(context.getResources().getColor(R.color.colorGreen));
    } else {
      txtARLdelay.setText("Delay - "+trains.get(position).getDelay());
      // Both branches set the colour, so a recycled row never keeps the green from an earlier
      // on-time train.
      txtARLdelay.setTextColor(Color.BLACK);

    }
  }

  @Override
  public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_arrival_item, parent, false);
    return new PlaceViewHolder(root);
  }

  public TrainArrivalAdapterJSON(List<TrainsItem> pl, Context context) {
    this.trains = pl;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return trains.size();
  }

  class PlaceViewHolder extends RecyclerView.ViewHolder {
   public TextView txtARLdepatime,
        txtARLdepdtime,
        txtARLatime,
        txtARLstime,
        txtARLdelay,
        txtARLtrainname;

    public PlaceViewHolder(View root) {
      super(root);
      txtARLdepatime=root.findViewById(R.id.txtARLdepatime);
      txtARLdepdtime=root.findViewById(R.id.txtARLdepdtime);
      txtARLatime=root.findViewById(R.id.txtARLatime);
      txtARLstime=root.findViewById(R.id.txtARLstime);
      txtARLdelay=root.findViewById(R.id.txtARLdelay);
      txtARLtrainname=root.findViewById(R.id.txtARLtrainname);
    }
  }
}
