package adapters;

import com.tooltip.Tooltip;
import com.tooltip.OnDismissListener;

/**
 * Closes the tooltip when it is dismissed.
 */
public class TrainNameTooltipDismissListener implements OnDismissListener {

    public final Tooltip tooltip;

    public TrainNameTooltipDismissListener(TrainNameTooltipListener listener, Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {

        tooltip.dismiss();

    }

}
