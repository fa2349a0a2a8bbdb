/*
 * Retrofit callback for the rescheduled-trains request started from DayButtonListener. Every
 * outcome first dismisses the progress dialog that the listener stored on the activity, so that
 * dialog must exist before the request is sent. A non-null body makes the list visible again, and
 * a response code of 200 then fills it with the returned trains. A null body, which Retrofit gives
 * for non-2xx HTTP statuses, leaves the list hidden and shows an alert.
 */
package app.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.util.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import world.media.indian.railway.enquiry.online.newbeans.rescheduledtrain.RescheduledTrainBean;
import world.media.indian.railway.enquiry.online.ui.activity.RescheduledTrainsActivity;
import world.media.indian.railway.enquiry.online.ui.adapter.RescheduledTrainsAdapterJSON;

public class RescheduledTrainCallback implements Callback<RescheduledTrainBean> {

    public RescheduledTrainCallback(RescheduledTrainsActivity parent) { this.activity = parent; }

    private final RescheduledTrainsActivity activity;

    @Override
    public void onResponse(Call<RescheduledTrainBean> call, Response<RescheduledTrainBean> response) {
        RescheduledTrainsActivity.getProgressDialog(activity).dismiss();
        if (response.body() != null) {
            // The list is made visible before the code is checked, so a non-200 body also shows
            // it, still holding its previous adapter.
            RescheduledTrainsActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
            RescheduledTrainBean trainBean = response.body();
            if (trainBean != null) {
                String responseCode = String.valueOf(trainBean.getResponseCode());
                // Only the string code "200" builds the list. Any other code, a missing one read
                // as "null", falls through to the server alert.
                switch (responseCode) {
                    case "200": {
                        // Each successful response sets a new adapter and layout manager,
                        // replacing the previous day's rows.
                        RescheduledTrainsAdapterJSON rescheduledTrainsAdapterJSON =
                                new RescheduledTrainsAdapterJSON(trainBean.getTrains());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                                activity.getApplicationContext());
                        RescheduledTrainsActivity.getRecyclerView(activity).setLayoutManager(linearLayoutManager);
                        RescheduledTrainsActivity.getRecyclerView(activity).setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                        RescheduledTrainsActivity.getRecyclerView(activity).setEnabled(false);
                        RescheduledTrainsActivity.getRecyclerView(activity).setAdapter(rescheduledTrainsAdapterJSON);
                        return;
                    }
                }
                // Reached for any code other than "200", after the list has already been made
                // visible.
                BaseActivity.showAlert(activity, "Data couldn’t be loaded on servers.");
                return;
            }
            BaseActivity.showAlert(activity, "Data could not be found.");
            return;
        }
        // With a null body the list stays hidden, as DayButtonListener left it.
        BaseActivity.showAlert(activity, "No Data Available");
    }

    @Override
    public void onFailure(Call<RescheduledTrainBean> callRescheduled, Throwable t) {
        // On failure the dialog closes with a message, and the list stays hidden.
        RescheduledTrainsActivity.getProgressDialog(activity).dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
    }
}
