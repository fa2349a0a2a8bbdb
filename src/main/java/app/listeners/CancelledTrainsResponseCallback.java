/*
 * Receives the cancelled-trains reply from Retrofit and shows it in the activity's list. The
 * progress dialog stored by CancelledDayClickListener is dismissed first on each reply or failure.
 * A non-null body makes the list visible, and a response code reading "200" fills it with a
 * CancelledTrainsAdapterJSON; any other code, a null body or a failure shows an alert.
 */
package app.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.newbeans.cancelledtrain.CancelledTrainBean;
import world.media.indian.railway.enquiry.online.ui.activity.CancelledTrainsActivity;
import world.media.indian.railway.enquiry.online.ui.adapter.CancelledTrainsAdapterJSON;

public class CancelledTrainsResponseCallback implements Callback<CancelledTrainBean> {

    public final CancelledTrainsActivity activity;

    public CancelledTrainsResponseCallback(CancelledTrainsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CancelledTrainBean> call, Response<CancelledTrainBean> response) {
        CancelledTrainsActivity.getProgressDialog(activity).dismiss();
        if (response.body() != null) {
            // The list turns visible before the code is checked, so with a non-200 code it still
            // shows whatever adapter it last held, if any.
            CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setVisibility(View.VISIBLE);
            CancelledTrainBean body = response.body();
            if (body != null) {
                // The code is matched as text; only an exact "200" builds the list.
                switch (String.valueOf(body.getResponseCode())) {
                    case "200":
                        // This adapter receives only the trains list, not the activity.
                        CancelledTrainsAdapterJSON cancelledTrainsAdapter = new CancelledTrainsAdapterJSON(body.getTrains());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                        // The layout manager goes on before the adapter, since a RecyclerView lays
                        // out no rows without one.
                        CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setLayoutManager(linearLayoutManager);
                        CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                        CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setEnabled(false);
                        CancelledTrainsActivity.getCancelledTrainsRecyclerView(activity).setAdapter(cancelledTrainsAdapter);
                        break;
                    default:
                        BaseActivity.showAlert(activity, "Data couldn’t be loaded on servers.");
                        break;
                }
            } else {
                BaseActivity.showAlert(activity, "Data could not be found");
            }
        } else {
            // A non-2xx HTTP status leaves Retrofit's body null and lands here, with the list
            // still hidden.
            BaseActivity.showAlert(activity, "No Data Available");
        }
    }

    /**
     * Failures close the dialog and tell the user; the list stays hidden.
     */
    @Override
    public void onFailure(Call<CancelledTrainBean> call, Throwable t) {
        CancelledTrainsActivity.getProgressDialog(activity).dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
    }
}
