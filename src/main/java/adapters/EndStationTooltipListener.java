/*
 * Click handler that pops a tooltip at the end side of the tapped view, describing where the route
 * ends, from the adapter's last route item.
 */
package adapters;

import com.tooltip.Tooltip;

import android.view.Gravity;
import android.view.View;

import world.media.indian.railway.enquiry.online.R;

public class EndStationTooltipListener implements View.OnClickListener {

    public final LiveStatusAdapter adapter;

    public EndStationTooltipListener(LiveStatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        Tooltip.Builder ttb = new Tooltip.Builder(v, R.style.Tooltip2);
        // The last item is read at click time, not when the listener was attached; stop ABC
        // arriving at 10:30 gives "End at ABC at 10:30."
        String endpoint = "End at " + adapter.routeItems.get(adapter.routeItems.size() - 1).getStationName() + " at " + adapter.routeItems.get(adapter.routeItems.size() - 1).getActualArrival() + ".";
        ttb.setText(endpoint);
        ttb.setGravity(Gravity.END);
        ttb.setCancelable(true);
        Tooltip tp = ttb.show();
        tp.setOnDismissListener(new EndTooltipDismissListener(this, tp));

    }

}
