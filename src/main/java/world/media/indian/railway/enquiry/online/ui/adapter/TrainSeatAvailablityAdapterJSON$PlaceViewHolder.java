package world.media.indian.railway.enquiry.online.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds a row's item view, as the base holder requires one.
 */
public class TrainSeatAvailablityAdapterJSON$PlaceViewHolder extends RecyclerView.ViewHolder
{

    protected TrainSeatAvailablityAdapterJSON$PlaceViewHolder(View itemView)
    {
        super(itemView);
    }


}
