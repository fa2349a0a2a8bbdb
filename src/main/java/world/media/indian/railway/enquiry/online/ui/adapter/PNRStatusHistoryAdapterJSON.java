/*
 * Lists saved PNR records from TrainDatabase in a RecyclerView, one row per PNRPOJO, with journey
 * date, PNR number and train name. The records are read once in the constructor. Later database
 * changes appear only in a new adapter or after pnrs is reassigned. A click on a row goes to the
 * caller's OnItemClickListener with that row's position.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.railway.db.TrainDatabase;

import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.pnr_pojo.PNRPOJO;

public class PNRStatusHistoryAdapterJSON extends RecyclerView.Adapter<PNRStatusHistoryAdapterJSON.PlaceViewHolder> {

  public final OnItemClickListener listener;
  public List<PNRPOJO> pnrs;

  @Override
  public void onBindViewHolder(PlaceViewHolder holder, int position) {
    holder.txtPNRHistoryDate.setText(pnrs.get(position).getDoj());
    holder.txtPNRHistoryNumber.setText(pnrs.get(position).getPnr());
    // getTrain() must return non-null for every record, or binding throws.
    holder.txtPNRHistoryTrain.setText(pnrs.get(position).getTrain().getName());
    // Each bind replaces the row's listener with a new lambda that captures this bind's position.
    holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
  }

  @Override
  public PNRStatusHistoryAdapterJSON.PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pnrstatus_history_item, parent, false);
    return new PNRStatusHistoryAdapterJSON.PlaceViewHolder(root);
  }

  public PNRStatusHistoryAdapterJSON(Context context, TrainDatabase db, final OnItemClickListener listener) {
    // This is a snapshot of the records at construction. The Context argument is not kept.
    this.pnrs = db.getPnrRecords();
    this.listener=listener;
  }

  @Override
  public int getItemCount() {
    return pnrs.size();
  }


  class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public TextView txtPNRHistoryDate,
        txtPNRHistoryNumber,
        txtPNRHistoryTrain;

    public PlaceViewHolder(View root) {
      super(root);

      txtPNRHistoryDate=root.findViewById(R.id.txtPNRHistoryDate);
      txtPNRHistoryNumber=root.findViewById(R.id.txtPNRHistoryNumber);
      txtPNRHistoryTrain=root.findViewById(R.id.txtPNRHistoryTrain);
    }

    @Override
    public void onClick(View v) {
      listener.onItemClick(v, getLayoutPosition());
    }
  }

  /**
   * The caller supplies this callback. It receives the clicked row view and its index in pnrs,
   * which it can use to look up the record.
   */
  public interface OnItemClickListener {
    /**
     * An interface through which click events are handed
     *
     * @param view The view that was clicked
     * @param position
     */
    void onItemClick(View view, int position);
  }
}
