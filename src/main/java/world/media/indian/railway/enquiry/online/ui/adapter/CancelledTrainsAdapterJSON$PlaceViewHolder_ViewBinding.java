/*
 * Looks up the three TextViews of a CancelledTrainsAdapterJSON row by id and stores them in the
 * holder's fields. findRequiredViewAsType throws, naming the field, if an id is absent or its view
 * is not a TextView.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class CancelledTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder's own constructor also looks up these same three ids.
   */
  public CancelledTrainsAdapterJSON$PlaceViewHolder_ViewBinding(CancelledTrainsAdapterJSON.PlaceViewHolder target,
      View source) {
    target.txtCNLstation = Utils.findRequiredViewAsType(source, R.id.txtCNLstation, "field 'txtCNLstation'", TextView.class);
    target.txtCNLtime = Utils.findRequiredViewAsType(source, R.id.txtCNLtime, "field 'txtCNLtime'", TextView.class);
    target.txtCNLtainname = Utils.findRequiredViewAsType(source, R.id.txtCNLtainname, "field 'txtCNLtainname'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
