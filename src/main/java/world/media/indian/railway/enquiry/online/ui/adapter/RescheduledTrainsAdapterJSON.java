/*
 * Lists rescheduled trains in a RecyclerView, one row per TrainsItem, with number and name, the
 * shift in hours and minutes, the new date and time, and the route. The shift arrives as a string
 * of minutes. It is parsed and split into hours and minutes on every bind.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.rescheduledtrain.TrainsItem;

public class RescheduledTrainsAdapterJSON extends RecyclerView.Adapter<RescheduledTrainsAdapterJSON.PlaceViewHolder> {

  public List<TrainsItem> trains;

  @Override
  public void onBindViewHolder(PlaceViewHolder holder, int position) {

    TextView txtREDstation = holder.txtREDstation,
        txtREDtime = holder.txtREDtime,
        txtREDtainname = holder.txtREDtainname,
        txtREDdatetime = holder.txtREDdatetime;
    txtREDtainname.setText(trains.get(position).getTrainNumber() + " [" + trains.get(position).getTrainName() + "]");

    // The value must be a decimal integer string. Otherwise parseInt throws NumberFormatException
    // and the bind fails.
    int min = Integer.parseInt(trains.get(position).getRescheduledBy());
    // Whole hours come first, then the leftover minutes, each padded to two digits. For example,
    // 135 minutes gives 2 hours and 135 - 120 = 15 minutes, shown as "02:15".
    txtREDtime.setText(String.format("%02d:%02d", TimeUnit.MINUTES.toHours(min),
        min - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(min))));
    // Date D and time T show as "Date : D [T]".
    txtREDdatetime.setText("Date : " + trains.get(position).getRescheduledDate() + " [" + trains.get(position).getRescheduledTime() + "]");
    txtREDstation.setText(trains.get(position).getSource() + " -> " + trains.get(position).getDestination());
  }

  @Override
  public RescheduledTrainsAdapterJSON.PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.rescheduled_trains_item, parent, false);
    return new RescheduledTrainsAdapterJSON.PlaceViewHolder(root);
  }

  public RescheduledTrainsAdapterJSON(List<TrainsItem> pl) {
    this.trains = pl;
  }

  @Override
  public int getItemCount() {
    return trains.size();
  }

  class PlaceViewHolder extends RecyclerView.ViewHolder {
  public TextView txtREDstation,
        txtREDtime,
        txtREDtainname,
        txtREDdatetime;

    /**
     * The holder's own lookups use the txtRED ids for all four views.
     */
    public PlaceViewHolder(View root) {
      super(root);
      txtREDstation=root.findViewById(R.id.txtREDstation);
      txtREDtime=root.findViewById(R.id.txtREDtime);
      txtREDtainname=root.findViewById(R.id.txtREDtainname);
      txtREDdatetime=root.findViewById(R.id.txtREDdatetime);
    }
  }
}
