/*
 * Resolves the date, PNR number and train TextViews of a PNRStatusHistoryAdapterJSON row by id and
 * assigns them to the holder.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class PNRStatusHistoryAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws an exception naming the field, such as "field
   * 'txtPNRHistoryDate'", when the layout lacks that id or its view is not a TextView.
   */
  public PNRStatusHistoryAdapterJSON$PlaceViewHolder_ViewBinding(PNRStatusHistoryAdapterJSON.PlaceViewHolder target,
      View source) {
    target.txtPNRHistoryDate = Utils.findRequiredViewAsType(source, R.id.txtPNRHistoryDate, "field 'txtPNRHistoryDate'", TextView.class);
    target.txtPNRHistoryNumber = Utils.findRequiredViewAsType(source, R.id.txtPNRHistoryNumber, "field 'txtPNRHistoryNumber'", TextView.class);
    target.txtPNRHistoryTrain = Utils.findRequiredViewAsType(source, R.id.txtPNRHistoryTrain, "field 'txtPNRHistoryTrain'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
