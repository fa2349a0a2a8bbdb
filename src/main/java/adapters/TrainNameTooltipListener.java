package adapters;

import android.view.Gravity;
import android.view.View;

import world.media.indian.railway.enquiry.online.R;

/**
 * Shows the train name in a tooltip at the end side of the clicked view.
 */
public class TrainNameTooltipListener implements View.OnClickListener {

    public final TrainRouteAdapter2 adapter;

    public TrainNameTooltipListener(TrainRouteAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        d.d.m.a_2 ttb = new d.d.m.a_2(v, R.style.Tooltip2);
        ttb.w = adapter.trainName;
        ttb.e = Gravity.END;
        ttb.b = true;
        d.d.m tip = ttb.a();
        // The dismiss listener gets the tooltip itself so it can close it.
        tip.f = new TrainNameTooltipDismissListener(this, tip);

    }

}
