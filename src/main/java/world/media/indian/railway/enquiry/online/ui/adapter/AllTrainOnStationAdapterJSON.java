/*
 * Shows a list of trains at a station in a RecyclerView, one row per TrainsItem, with train name
 * and number, arrival and departure times, and source and destination. Binding and counting both
 * read the trains field by position. Replacing that list through setFilter changes what is shown
 * once the caller notifies the view. A click on a row goes from its holder to the shared listener,
 * together with the row's layout position.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.alltrainonstation.TrainsItem;

public class AllTrainOnStationAdapterJSON extends RecyclerView.Adapter<AllTrainOnStationAdapterJSON.PlaceViewHolder> {


  public List<TrainsItem> trains;
  public final TrainBetweenStationAdapterJSON.ItemClickListener listener;

  @Override
  public void onBindViewHolder(PlaceViewHolder holder, int position) {
    TrainsItem train = trains.get(position);
    // A null entry sets no text, so the recycled holder keeps showing whatever row it last
    // displayed.
    if (train != null) {
      // The name comes first and the number follows in brackets: name "Express" and number "12951"
      // show as "Express [12951]".
      holder.txtTrainName.setText(train.getTrainName() + " [" + train.getTrainNo() + "]");
      holder.txtArrivalTime.setText(train.getArrivalTime());
      holder.txtDepartureTime.setText(train.getDepartureTime());
      holder.txtFromSationCode.setText(train.getSource());
      holder.txtToStationCode.setText(train.getDestination());
    }
  }

  @Override
  public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_train_on_station_item, parent, false);
    return new PlaceViewHolder(root);
  }

  public AllTrainOnStationAdapterJSON(List<TrainsItem> pl, TrainBetweenStationAdapterJSON.ItemClickListener clickListener) {
    this.trains = pl;
    this.listener = clickListener;
  }

  /**
   * Shows the given rows in place of the current ones; the caller notifies the change.
   */
  public void setFilter(List<TrainsItem> filtered) {
    this.trains = filtered;
  }

  @Override
  public int getItemCount() {
    return trains.size();
  }

  class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txtTrainName;
    public TextView txtArrivalTime;
    public TextView txtDepartureTime;
    public TextView txtFromSationCode;
    public TextView txtToStationCode;

    public PlaceViewHolder(View root) {
      super(root);
      ButterKnife.bind(this, root);
      // The whole row is the click target, and the holder itself handles the click.
      root.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // The layout position is where the row sits on screen now. It can differ from the adapter
      // position while changes are still pending.
      listener.onItemClick(v, getLayoutPosition());
    }
  }
}
