/*
 * Clear-button handler for route enquiry. It empties the train field, shows the saved-routes list
 * and title in place of the route header and route list, and rebuilds the saved list from the
 * database. The names are read again on each tap, so routes saved by SaveRouteClickListener show
 * up here.
 */
package app.listeners;

import android.view.View;
import android.widget.ArrayAdapter;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

public class ResetRouteClickListener implements View.OnClickListener {

    public ResetRouteClickListener(RouteEnquiryActivity parent) { this.activity = parent; }

    private final RouteEnquiryActivity activity;

    public void onClick(View v) {
        // If RouteSearchTextWatcher is attached to this field, emptying it also resets
        // selectedTrain to "" and hides the clear button.
        activity.trainInput.setText("");
        activity.savedRoutesList.setVisibility(View.VISIBLE);
        activity.savedRoutesTitle.setVisibility(View.VISIBLE);
        activity.routeHeaderLayout.setVisibility(View.GONE);
        activity.listViewRoute.setVisibility(View.GONE);
        RouteEnquiryActivity.setSavedRoutes(activity, RouteEnquiryActivity.getDatabase(activity).getTrainRouteNames());
        // The new adapter is stored on the activity, so RouteSuggestionClickListener reads items
        // by position from the same list that is shown.
        RouteEnquiryActivity.setSavedRoutesAdapter(activity, new ArrayAdapter(activity,
                R.layout.live_trainlist_item, android.R.id.text1, RouteEnquiryActivity.getSavedRoutes(activity)));
        activity.savedRoutesList.setAdapter(RouteEnquiryActivity.getSavedRoutesAdapter(activity));
    }
}
