/*
 * Receives the arrival search reply from Retrofit and fills the activity's arrivals list. Each
 * reply or failure first dismisses the progress dialog stored on the activity. A body whose
 * response code reads "200" becomes a TrainArrivalAdapterJSON on the recycler view; any other
 * code, a null body or a network failure ends in an alert.
 */
package app.listeners;

import android.support.v7.widget.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.newbeans.arrivaltrain.ArrivalTrainBean;
import world.media.indian.railway.enquiry.online.ui.activity.ArrivalTrainActivity;
import world.media.indian.railway.enquiry.online.ui.adapter.TrainArrivalAdapterJSON;

public class ArrivalTrainResponseCallback implements Callback<ArrivalTrainBean> {

    public final ArrivalTrainActivity activity;

    public ArrivalTrainResponseCallback(ArrivalTrainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<ArrivalTrainBean> call, Response<ArrivalTrainBean> response) {
        // Dismissing before any branch keeps the dialog from staying up when the reply is
        // unusable; the stored dialog must not be null here.
        ArrivalTrainActivity.getProgressDialog(activity).dismiss();
        if (response.body() != null) {
            ArrivalTrainBean bean = response.body();

            // The code is compared as text, so it must print exactly as "200"; a code such as 404
            // falls to the alert.
            switch (String.valueOf(bean.getResponseCode())) {
                case "200":
                    TrainArrivalAdapterJSON trainStationModel = new TrainArrivalAdapterJSON(bean.getTrains(), activity);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                    // The layout manager is set before the adapter, since a RecyclerView lays out
                    // no rows without one.
                    ArrivalTrainActivity.getArrivalsRecyclerView(activity).setLayoutManager(linearLayoutManager);
                    ArrivalTrainActivity.getArrivalsRecyclerView(activity).setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                    ArrivalTrainActivity.getArrivalsRecyclerView(activity).setEnabled(false);
                    ArrivalTrainActivity.getArrivalsRecyclerView(activity).setAdapter(trainStationModel);
                    break;
                default:
                    BaseActivity.showAlert(activity, "Data could not be found.");
                    break;
            }
        } else {
            // Retrofit leaves the body null for a non-2xx HTTP status, so server errors also land
            // here.
            BaseActivity.showAlert(activity, "No Data Available.");
        }
    }

    /**
     * A network failure closes the progress dialog and tells the user.
     */
    @Override
    public void onFailure(Call<ArrivalTrainBean> call, Throwable t) {
        ArrivalTrainActivity.getProgressDialog(activity).dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
    }
}
