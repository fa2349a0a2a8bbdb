/*
 * Retrofit callback for the route page request. It always dismisses the route activity's progress
 * dialog first. With a body, it swaps the saved-routes views for the route header and list, parses
 * the HTML with Jsoup and asks the activity to render the route. A null body only shows an alert.
 */
package app.listeners;

import android.view.View;

import org.jsoup.Jsoup;

import app.util.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

public class RouteHtmlCallback implements Callback<String> {

    public RouteHtmlCallback(RouteEnquiryActivity parent) { this.activity = parent; }

    private final RouteEnquiryActivity activity;

    @Override
    public void onResponse(Call<String> call, final Response<String> response) {
        RouteEnquiryActivity.getProgressDialog(activity).dismiss();
        if (response.body() != null) {
            activity.savedRoutesList.setVisibility(View.GONE);
            activity.savedRoutesTitle.setVisibility(View.GONE);
            activity.routeHeaderLayout.setVisibility(View.VISIBLE);
            activity.listViewRoute.setVisibility(View.VISIBLE);
            String htmlstring = response.body();
            // showRoute receives only the activity, so the parsed document reaches it through this
            // field and must be set first.
            activity.routeDocument = Jsoup.parse(htmlstring);
            // Prints the whole parsed page to standard output, which Android routes to logcat.
            System.out.println(activity.routeDocument);
            RouteEnquiryActivity.showRoute(activity);
            return;
        }
        BaseActivity.showAlert(activity, "No Data Available.");
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // On failure the dialog closes with an alert, and the views stay as they were.
        RouteEnquiryActivity.getProgressDialog(activity).dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
    }
}
