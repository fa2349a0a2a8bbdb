package adapters;

/**
 * Closes the start-station tooltip held in tooltip.e on dismiss.
 */
public class StartTooltipDismissListener implements d.d.b_2 {

    public final d.d.m tooltip;

    public StartTooltipDismissListener(StartStationTooltipListener listener, d.d.m tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {

        tooltip.e.dismiss();

    }

}
