package adapters;

import android.view.Gravity;
import android.view.View;

import world.media.indian.railway.enquiry.online.R;

/**
 * Tooltip with the first stop's name and actual departure, e.g. "Start from X at 10:05.".
 */
public class StartStationTooltipListener implements View.OnClickListener {

    public final TrainRouteAdapter2 adapter;

    public StartStationTooltipListener(TrainRouteAdapter2 adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        d.d.m.a_2 ttb = new d.d.m.a_2(v, R.style.Tooltip2);
        // Needs at least one route item; an empty list throws.
        String startpoint = "Start from " + adapter.routeItems.get(0).getStationName() + " at " + adapter.routeItems.get(0).getActualDeparture() + ".";
        ttb.w = startpoint;
        ttb.e = Gravity.END;
        ttb.b = true;
        d.d.m tp = ttb.a();
        tp.f = new StartTooltipDismissListener(this, tp);

    }

}
