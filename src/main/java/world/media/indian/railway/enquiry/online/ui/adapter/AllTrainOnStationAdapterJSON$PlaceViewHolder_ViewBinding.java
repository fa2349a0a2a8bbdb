/*
 * Fills the five TextView fields of an AllTrainOnStationAdapterJSON row holder by looking each one
 * up by resource id in the row view. ButterKnife.bind in that holder's constructor runs this
 * constructor.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class AllTrainOnStationAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws an exception naming the field if the id is missing from the row or the view
   * there is not a TextView. The row layout must therefore contain all five ids.
   */
  public AllTrainOnStationAdapterJSON$PlaceViewHolder_ViewBinding(AllTrainOnStationAdapterJSON.PlaceViewHolder target,
      View source) {
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
    target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
    target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
    target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
