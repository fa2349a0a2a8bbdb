/*
 * Holds the tooltip it was created for, so the dismiss callback calls dismiss() on that same
 * tooltip instance.
 */
package adapters;

import com.tooltip.Tooltip;
import com.tooltip.OnDismissListener;

/**
 * Closes the end-station tooltip on dismiss.
 */
public class EndTooltipDismissListener implements OnDismissListener {

    public final Tooltip tooltip;

    public EndTooltipDismissListener(EndStationTooltipListener listener, Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {
        tooltip.dismiss();

    }

}
