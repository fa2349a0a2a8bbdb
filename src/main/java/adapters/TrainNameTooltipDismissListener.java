package adapters;

/**
 * Closes the tooltip held in tooltip.e when it is dismissed.
 */
public class TrainNameTooltipDismissListener implements d.d.b_2 {

    public final d.d.m tooltip;

    public TrainNameTooltipDismissListener(TrainNameTooltipListener listener, d.d.m tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {

        tooltip.e.dismiss();

    }

}
