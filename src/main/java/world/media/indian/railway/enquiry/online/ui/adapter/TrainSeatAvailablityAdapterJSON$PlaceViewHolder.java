package world.media.indian.railway.enquiry.online.ui.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Constructor passes null for the item view, so an instance cannot be built through it as shown.
 */
public class TrainSeatAvailablityAdapterJSON$PlaceViewHolder extends RecyclerView.ViewHolder
{

    protected TrainSeatAvailablityAdapterJSON$PlaceViewHolder()
    {
        super(null);
    }


}
