/*
 * Lists cancelled trains in a RecyclerView, one row per TrainsItem, showing number and name, start
 * date and the source-to-destination route. Rows are read from the list handed to the constructor.
 * There is no click handling, and the list changes only by assigning the public field.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.cancelledtrain.TrainsItem;

public class CancelledTrainsAdapterJSON extends RecyclerView.Adapter<CancelledTrainsAdapterJSON.PlaceViewHolder> {

  public List<TrainsItem> trains;

  @Override
  public void onBindViewHolder(PlaceViewHolder holder, int position) {
    TextView txtCNLstation= holder.txtCNLstation,
        txtCNLtime=holder.txtCNLtime,
        txtCNLtainname=holder.txtCNLtainname;
    // The number comes first and the name follows in brackets, so number 12345 and name "Mail"
    // give "12345 [Mail]".
    txtCNLtainname.setText(trains.get(position).getTrainNumber()+" ["+ trains.get(position).getTrainName()+"]");
    txtCNLtime.setText(trains.get(position).getStartDate());
    // The route is source, arrow, destination, so source A and destination B give "A -> B".
    txtCNLstation.setText(trains.get(position).getSource()+" -> "+trains.get(position).getDestination());
  }

  @Override
  public CancelledTrainsAdapterJSON.PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cancelled_trains_item, parent, false);
    return new CancelledTrainsAdapterJSON.PlaceViewHolder(root);
  }

  public CancelledTrainsAdapterJSON(List<TrainsItem> pl) {
    this.trains = pl;
  }

  @Override
  public int getItemCount() {
    return trains.size();
  }

  class PlaceViewHolder extends RecyclerView.ViewHolder {
  public TextView txtCNLstation,
        txtCNLtime,
        txtCNLtainname;

    /**
     * The views are found once here, so each bind only sets text. A null from findViewById shows
     * up as an exception on the first bind.
     */
    public PlaceViewHolder(View root) {
      super(root);
      txtCNLstation=root.findViewById(R.id.txtCNLstation);
      txtCNLtime=root.findViewById(R.id.txtCNLtime);
      txtCNLtainname=root.findViewById(R.id.txtCNLtainname);
    }
  }
}
