/*
 * Forwards a row tap to the history adapter's listener together with the position captured when
 * this listener was made, so the callback learns which row was tapped.
 */
package adapters;

import android.view.View;

import world.media.indian.railway.enquiry.online.ui.adapter.PNRStatusHistoryAdapterJSON;

public class PnrHistoryClickListener implements View.OnClickListener {

    public final PNRStatusHistoryAdapterJSON adapter;

    public final int position;

    public PnrHistoryClickListener(PNRStatusHistoryAdapterJSON adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.listener.onItemClick(view, position);

    }
}
