package adapters;

import com.tooltip.Tooltip;

import android.view.Gravity;
import android.view.View;

import world.media.indian.railway.enquiry.online.R;

/**
 * Shows the running status line in a tooltip at the end side of the clicked view.
 */
public class StatusTooltipListener implements View.OnClickListener {

    public final LiveStatusAdapter adapter;

    public StatusTooltipListener(LiveStatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        Tooltip.Builder ttb = new Tooltip.Builder(v, R.style.Tooltip2);
        // The text is taken when the tooltip is built, so an open tooltip keeps its old text.
        ttb.setText(adapter.statusMessage);
        ttb.setGravity(Gravity.END);
        ttb.setCancelable(true);
        // show() returns the tooltip, so the dismiss listener can only be attached once it is on
        // screen.
        Tooltip tip = ttb.show();
        // The dismiss listener gets the tooltip itself so it can close it.
        tip.setOnDismissListener(new StatusTooltipDismissListener(this, tip));

    }

}
