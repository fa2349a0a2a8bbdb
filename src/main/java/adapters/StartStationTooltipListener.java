/*
 * Click handler that pops a tooltip at the end side of the tapped view, describing where the route
 * starts, from the adapter's first route item.
 */
package adapters;

import com.tooltip.Tooltip;

import android.view.Gravity;
import android.view.View;

import world.media.indian.railway.enquiry.online.R;

public class StartStationTooltipListener implements View.OnClickListener {

    public final LiveStatusAdapter adapter;

    public StartStationTooltipListener(LiveStatusAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        Tooltip.Builder ttb = new Tooltip.Builder(v, R.style.Tooltip2);
        // Uses the first stop's actual departure, read at click time; stop ABC leaving at 06:15
        // gives "Start from ABC at 06:15."
        String startpoint = "Start from " + adapter.routeItems.get(0).getStationName() + " at " + adapter.routeItems.get(0).getActualDeparture() + ".";
        ttb.setText(startpoint);
        ttb.setGravity(Gravity.END);
        ttb.setCancelable(true);
        Tooltip tp = ttb.show();
        tp.setOnDismissListener(new StartTooltipDismissListener(this, tp));

    }

}
