package adapters;

/**
 * Closes the end-station tooltip held in tooltip.e on dismiss.
 */
public class EndTooltipDismissListener implements d.d.b_2 {

    public final d.d.m tooltip;

    public EndTooltipDismissListener(EndStationTooltipListener listener, d.d.m tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {
        tooltip.e.dismiss();

    }

}
