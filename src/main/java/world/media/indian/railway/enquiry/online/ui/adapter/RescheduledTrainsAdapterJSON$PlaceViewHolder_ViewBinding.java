/*
 * Assigns the four TextViews of a RescheduledTrainsAdapterJSON row holder, each found by resource
 * id in the row view.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class RescheduledTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  public RescheduledTrainsAdapterJSON$PlaceViewHolder_ViewBinding(
      RescheduledTrainsAdapterJSON.PlaceViewHolder target, View source) {
    // The station, time and train-name fields are looked up under the txtCNL ids, and only the
    // date-time field under its own txtRED id. The row layout must contain all four ids.
    target.txtREDstation = Utils.findRequiredViewAsType(source, R.id.txtCNLstation, "field 'txtREDstation'", TextView.class);
    target.txtREDtime = Utils.findRequiredViewAsType(source, R.id.txtCNLtime, "field 'txtREDtime'", TextView.class);
    target.txtREDtainname = Utils.findRequiredViewAsType(source, R.id.txtCNLtainname, "field 'txtREDtainname'", TextView.class);
    target.txtREDdatetime = Utils.findRequiredViewAsType(source, R.id.txtREDdatetime, "field 'txtREDdatetime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
