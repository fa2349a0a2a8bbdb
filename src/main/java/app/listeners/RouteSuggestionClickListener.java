/*
 * Tap handler for the saved-routes list. It takes the tapped entry from the activity's
 * saved-routes adapter and, when online, puts the entry in the train field and fetches the route
 * for the train number before the first hyphen.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

public class RouteSuggestionClickListener implements AdapterView.OnItemClickListener {

    public RouteSuggestionClickListener(RouteEnquiryActivity parent) { this.activity = parent; }

    private final RouteEnquiryActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the stored adapter, so this listener only fits the list that
        // ResetRouteClickListener fills.
        String selected_s = (String) RouteEnquiryActivity.getSavedRoutesAdapter(activity).getItem(position);

        if(BaseActivity.isNetworkConnected(activity.getApplicationContext())){
            activity.trainInput.setText(selected_s);
            // For the entry "12345 - Some Express" this yields "12345". An entry without "-" makes
            // indexOf return -1, and substring then throws.
            String trainNo = selected_s.substring(0, selected_s.indexOf("-")).trim();
            activity.fetchRoute(trainNo);
        } else {
            BaseActivity.showAlert(activity, "No Internet Connection.");
        }
    }
}
