/*
 * Keeps the tooltip it was built for, so onDismiss calls dismiss() on that same tooltip instance.
 */
package adapters;

import com.tooltip.Tooltip;
import com.tooltip.OnDismissListener;

/**
 * Closes the start-station tooltip on dismiss.
 */
public class StartTooltipDismissListener implements OnDismissListener {

    public final Tooltip tooltip;

    public StartTooltipDismissListener(StartStationTooltipListener listener, Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {

        tooltip.dismiss();

    }

}
