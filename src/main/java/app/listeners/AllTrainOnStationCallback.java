/*
 * Handles the Retrofit reply to the all-trains-on-station request. A body whose response code
 * reads "200" is stored on the activity, and its train list becomes displayedTrains. That list is
 * then bound to the trains RecyclerView through a new adapter, and the search layout is shown.
 * Every other reply closes the progress dialog and shows an alert.
 */
package app.listeners;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.newbeans.alltrainonstation.AllTrainOnStationBean;
import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;
import world.media.indian.railway.enquiry.online.ui.adapter.AllTrainOnStationAdapterJSON;

public class AllTrainOnStationCallback implements Callback<AllTrainOnStationBean>
{
    public final AllTrainOnStationActivity activity;

    public AllTrainOnStationCallback(AllTrainOnStationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AllTrainOnStationBean> call, Response<AllTrainOnStationBean> response)
    {
        // Prints the requested URL to standard output for each reply, before any check.
        System.out.println("--->" + response.raw().request().url());
        // Retrofit leaves the body null when the HTTP status is not successful or nothing was
        // converted, so this test guards every getter below.
        if (response.body() != null)
        {
            // The response code is compared as a string. Any value other than "200", a missing one
            // included, is treated as no data.
            switch (String.valueOf((response.body()).getResponseCode())) {
                default:
                    BaseActivity.showAlert(this.activity, "Data could not be found.");
                    AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
                    break;
                case "200":
                    // The dialog is closed before the list is checked, so it disappears even when
                    // the train list turns out to be null.
                    AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
                    AllTrainOnStationActivity.setAllTrainsBean(this.activity, response.body());
                    // Read back through the activity's getter, so displayedTrains comes from the
                    // bean stored on the previous line.
                    this.activity.displayedTrains = AllTrainOnStationActivity.getAllTrainsBean(this.activity).getTrains();
                    if (this.activity.displayedTrains != null) {
                        this.activity.searchLayout.setVisibility(View.VISIBLE);
                        // The adapter is stored on the activity first, and the same one is read
                        // back when it is attached below.
                        AllTrainOnStationActivity.setTrainAdapter(this.activity, new AllTrainOnStationAdapterJSON(this.activity.displayedTrains, this.activity));
                        // Each successful reply installs a new layout manager, item animator and
                        // adapter on the same RecyclerView, replacing those from any earlier
                        // search.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
                        this.activity.trainsRecyclerView.setLayoutManager(linearLayoutManager);
                        this.activity.trainsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        this.activity.trainsRecyclerView.setEnabled(false);
                        this.activity.trainsRecyclerView.setAdapter(AllTrainOnStationActivity.getTrainAdapter(this.activity));
                    } else
                    {
                        BaseActivity.showAlert(this.activity, "Data could not be found.");
                    }
            }
        } else {
            AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
            BaseActivity.showAlert(this.activity, "No Data Available.");
        }
    }

    @Override
    public void onFailure(Call<AllTrainOnStationBean> call, Throwable throwable)
    {
        // On a network failure the dialog is closed and the user is told.
        AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
        BaseActivity.showAlert(this.activity, "No Internet Connection.");
    }
}
