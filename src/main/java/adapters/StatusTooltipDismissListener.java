/*
 * Holds the status tooltip it was attached to, so onDismiss calls dismiss() on that exact
 * instance.
 */
package adapters;

import com.tooltip.Tooltip;
import com.tooltip.OnDismissListener;

/**
 * Closes the tooltip when it is dismissed.
 */
public class StatusTooltipDismissListener implements OnDismissListener {

    public final Tooltip tooltip;

    public StatusTooltipDismissListener(StatusTooltipListener listener, Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {

        tooltip.dismiss();

    }

}
