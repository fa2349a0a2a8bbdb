package adapters;

import android.view.Gravity;
import android.view.View;

import world.media.indian.railway.enquiry.online.R;

/**
 * Tooltip with the last stop's name and actual arrival, e.g. "End at Y at 18:40.".
 */
public class EndStationTooltipListener implements View.OnClickListener {

    public final TrainRouteAdapter2 adapter;

    public EndStationTooltipListener(TrainRouteAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        d.d.m.a_2 ttb = new d.d.m.a_2(v, R.style.Tooltip2);
        // Last index is size - 1; an empty list gives -1 and throws.
        String endpoint = "End at " + adapter.routeItems.get(adapter.routeItems.size() - 1).getStationName() + " at " + adapter.routeItems.get(adapter.routeItems.size() - 1).getActualArrival() + ".";
        ttb.w = endpoint;
        ttb.e = Gravity.END;
        ttb.b = true;
        d.d.m tp = ttb.a();
        tp.f = new EndTooltipDismissListener(this, tp);

    }

}
