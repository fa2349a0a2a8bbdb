/*
 * Retrofit callback for the live running-status request. A non-null body is stored in the
 * activity's static liveStatus. A 200 code then shows the map frame, marks the status as loaded
 * and builds the view pager and tab icons. Any other code, a null body or a failure dismisses the
 * static progress dialog and shows an alert.
 */
package app.listeners;

import android.view.View;

import app.util.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import world.media.indian.railway.enquiry.online.newbeans.livetrianstatus.LiveTrainStatusBean;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RunningStatusCallback implements Callback<LiveTrainStatusBean> {

    public RunningStatusCallback(RunningStatusActivity parent) { this.activity = parent; }

    private final RunningStatusActivity activity;

    @Override
    public void onResponse(Call<LiveTrainStatusBean> call, Response<LiveTrainStatusBean> response) {
        String url = String.valueOf(response.raw().request().url());
        System.out.println("<<<<<<<" + url);
        if(response.body() != null) {
            String url_s = String.valueOf(response.raw().request().url());
            System.out.println("<<<<<<<" + url_s);
            // The body is stored before its code is checked, so even a non-200 body replaces the
            // previous status.
            RunningStatusActivity.liveStatus = response.body();
            String responseCode = String.valueOf(RunningStatusActivity.liveStatus.getResponseCode());
            // Any code other than "200", a missing one included, dismisses the dialog and shows an
            // alert.
            switch (responseCode) {
                // The progress dialog is not dismissed in this case by the code shown.
                case "200": {
                    activity.mapFrame.setVisibility(View.VISIBLE);
                    activity.adPlaceholder.setVisibility(View.GONE);
                    activity.bannerAdView.setVisibility(View.VISIBLE);
                    // Marks that liveStatus now holds a 200 response, before the pager is built
                    // from it.
                    RunningStatusActivity.liveStatusLoaded = true;
                    RunningStatusActivity.setupPagerFor(activity, RunningStatusActivity.getViewPager(activity));
                    RunningStatusActivity.setTabIcons(activity);
                    return;
                }
                default:
                    RunningStatusActivity.progressDialog.dismiss();
                    BaseActivity.showAlert(activity, "Data could not be found.");
                    return;
            }
        } else {
            RunningStatusActivity.progressDialog.dismiss();
            BaseActivity.showAlert(activity, "No Data Available.");
        }
    }

    @Override
    public void onFailure(Call<LiveTrainStatusBean> call, Throwable t) {
        // On failure the dialog closes and the user is told.
        RunningStatusActivity.progressDialog.dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
        // The stack trace goes to standard error, which Android routes to logcat.
        t.printStackTrace();
    }
}
