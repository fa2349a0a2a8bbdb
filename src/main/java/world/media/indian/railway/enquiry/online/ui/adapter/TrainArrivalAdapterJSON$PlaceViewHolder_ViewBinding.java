/*
 * Fills the six TextViews of a TrainArrivalAdapterJSON row holder from the row view by id. They
 * cover expected and scheduled departure, expected and scheduled arrival, delay and train name.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class TrainArrivalAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws an exception quoting the field description if any of the six ids
   * is missing from the row or its view is not a TextView.
   */
  public TrainArrivalAdapterJSON$PlaceViewHolder_ViewBinding(TrainArrivalAdapterJSON.PlaceViewHolder target,
      View source) {
    target.txtARLdepatime = Utils.findRequiredViewAsType(source, R.id.txtARLdepatime, "field 'txtARLdepatime'", TextView.class);
    target.txtARLdepdtime = Utils.findRequiredViewAsType(source, R.id.txtARLdepdtime, "field 'txtARLdepdtime'", TextView.class);
    target.txtARLatime = Utils.findRequiredViewAsType(source, R.id.txtARLatime, "field 'txtARLatime'", TextView.class);
    target.txtARLstime = Utils.findRequiredViewAsType(source, R.id.txtARLstime, "field 'txtARLstime'", TextView.class);
    target.txtARLdelay = Utils.findRequiredViewAsType(source, R.id.txtARLdelay, "field 'txtARLdelay'", TextView.class);
    target.txtARLtrainname = Utils.findRequiredViewAsType(source, R.id.txtARLtrainname, "field 'txtARLtrainname'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
