/*
 * Finds the four text views of a seat availability row (train name, journey code, availability and
 * date) by id when the holder is built. Each lookup throws if its id is missing from the row's
 * layout or the view is not a TextView, so the layout must define all four.
 */
package world.media.indian.railway.enquiry.online.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class TrainSeatAvailablityAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder
{
    public TrainSeatAvailablityAdapterJSON$PlaceViewHolder_ViewBinding(TrainSeatAvailablityAdapterJSON$PlaceViewHolder placeViewHolder, View view)
    {
        TextView txttrainname = Utils.findRequiredViewAsType(view, R.id.txttrainname, "field 'txttrainname'", TextView.class);
        TextView txtjournycode = Utils.findRequiredViewAsType(view, R.id.txtjournycode, "field 'txtjournycode'", TextView.class);
        TextView txtseatavailable = Utils.findRequiredViewAsType(view, R.id.txtseatavailable, "field 'txtseatavailable'", TextView.class);
        TextView txtseatdate = Utils.findRequiredViewAsType(view, R.id.txtseatdate, "field 'txtseatdate'", TextView.class);
    }

    @Override
    public void unbind()
    {
    }
}
