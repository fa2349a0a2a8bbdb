/*
 * Shows one row per passenger of a PNR in a RecyclerView, with the passenger label, booking status
 * and current status. The list passed to the constructor is used directly for both the count and
 * the binding.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.pnrcheck.PassangersItem;

public class PNRStatusItemAdapterJSON extends RecyclerView.Adapter<PNRStatusItemAdapterJSON.PlaceViewHolder> {

  public List<PassangersItem> passengers;

  @Override
  public void onBindViewHolder(PlaceViewHolder holder, int position) {
    PassangersItem passenger = passengers.get(position);

    // A null passenger sets no text, so the recycled row keeps its previous text.
    if(passengers!=null && passenger !=null) {
      holder.txtpnrSRNO.setText(passenger.getPassenger());
      holder.txtPNRBStatus.setText(passenger.getBookingStatus());
      holder.txtPNRCStatus.setText(passenger.getCurrentStatus());

    }
  }

  @Override
  public PNRStatusItemAdapterJSON.PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row is inflated with the parent for its layout params but not attached, because
    // RecyclerView attaches rows itself.
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pnrstatus_item_new, parent, false);
    return new PNRStatusItemAdapterJSON.PlaceViewHolder(root);
  }

  public PNRStatusItemAdapterJSON(List<PassangersItem> pl) {
    this.passengers = pl;
  }

  @Override
  public int getItemCount() {
    // An empty list shows no rows.
    return passengers.size();
  }

  class PlaceViewHolder extends RecyclerView.ViewHolder {

  public TextView txtpnrSRNO,
        txtPNRBStatus,
        txtPNRCStatus;

    /**
     * All three views are found once per holder and reused on every bind.
     */
    public PlaceViewHolder(View root) {
      super(root);

      txtpnrSRNO=root.findViewById(R.id.txtpnrSRNO);
      txtPNRBStatus=root.findViewById(R.id.txtPNRBStatus);
      txtPNRCStatus=root.findViewById(R.id.txtPNRCStatus);
    }
  }
}
