/*
 * Binds the serial number, booking status and current status TextViews of a
 * PNRStatusItemAdapterJSON row to the holder by looking each one up by id.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class PNRStatusItemAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws, naming the field, if the row view has no such id or the view there is not
   * a TextView.
   */
  public PNRStatusItemAdapterJSON$PlaceViewHolder_ViewBinding(PNRStatusItemAdapterJSON.PlaceViewHolder target,
      View source) {
    target.txtpnrSRNO = Utils.findRequiredViewAsType(source, R.id.txtpnrSRNO, "field 'txtpnrSRNO'", TextView.class);
    target.txtPNRBStatus = Utils.findRequiredViewAsType(source, R.id.txtPNRBStatus, "field 'txtPNRBStatus'", TextView.class);
    target.txtPNRCStatus = Utils.findRequiredViewAsType(source, R.id.txtPNRCStatus, "field 'txtPNRCStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
