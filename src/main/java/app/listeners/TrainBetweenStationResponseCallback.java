/*
 * Receives the trains-between-stations reply from Retrofit and shows it on the activity. Each
 * outcome dismisses the progress dialog. A body whose code reads "200" shows the results views,
 * stores the train list on the activity and, when that list is non-null, binds it through
 * TrainBetweenStationAdapterJSON. A non-200 code, a null body or a failure ends in an alert.
 */
package app.listeners;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.newbeans.trainBetweenStation.TrainBetweenStationBean;
import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;
import world.media.indian.railway.enquiry.online.ui.adapter.TrainBetweenStationAdapterJSON;

public class TrainBetweenStationResponseCallback implements Callback<TrainBetweenStationBean> {

    public final TrainBetweenStationActivity activity;

    public TrainBetweenStationResponseCallback(TrainBetweenStationActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<TrainBetweenStationBean> call, Response<TrainBetweenStationBean> response) {
        // Prints the full request URL to standard output on each reply, before any check.
        System.out.println("--->" + response.raw().request().url());
        if (response.body() != null) {
            TrainBetweenStationBean bean;
            // The response code is matched as text; only an exact "200" reaches the list branch.
            switch (String.valueOf(response.body().getResponseCode())) {
                case "200":
                    // The dialog is dismissed on every reply.
                    TrainBetweenStationActivity.getProgressDialog(activity).dismiss();

                    // The results views are switched on before the trains list is checked, so a
                    // null list leaves them visible alongside the alert.
                    activity.rv_trains_between_station.setVisibility(View.VISIBLE);
                    activity.noDataView.setVisibility(View.GONE);
                    activity.resultsView.setVisibility(View.VISIBLE);
                    bean = response.body();
                    // activity.trains is replaced on each 200 reply, even with null, so code
                    // reading it sees only the latest search.
                    activity.trains = bean.getTrains();
                    if (activity.trains != null) {
                        TrainBetweenStationAdapterJSON trainStationModel = new TrainBetweenStationAdapterJSON(activity.trains, activity);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                        // The layout manager is set before the adapter because a RecyclerView lays
                        // out no rows without one.
                        activity.rv_trains_between_station.setLayoutManager(linearLayoutManager);
                        activity.rv_trains_between_station.setItemAnimator(new DefaultItemAnimator());
                        activity.rv_trains_between_station.setEnabled(false);
                        activity.rv_trains_between_station.setAdapter(trainStationModel);
                    } else {
                        BaseActivity.showAlert(activity, "Data could not be found.");
                    }
                    break;
                default:
                    // On a non-200 code the list, results and no-data views keep whatever
                    // visibility they had.
                    TrainBetweenStationActivity.getProgressDialog(activity).dismiss();
                    BaseActivity.showAlert(activity, "Data could not be found.");
                    break;
            }
        } else {
            TrainBetweenStationActivity.getProgressDialog(activity).dismiss();
            BaseActivity.showAlert(activity, "No Data Available.");
        }
    }

    @Override
    public void onFailure(Call<TrainBetweenStationBean> call, Throwable t) {
        TrainBetweenStationActivity.getProgressDialog(activity).dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
    }
}
