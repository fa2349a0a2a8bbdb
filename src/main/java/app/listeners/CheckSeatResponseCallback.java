/*
 * Retrofit callback for the seat status request that closes the progress dialog first on every
 * outcome. Then it either parses the HTML reply with Jsoup into activity.document and fills the
 * seat table and trip info, or shows an alert.
 */
package app.listeners;

import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.BaseActivity;

import world.media.indian.railway.enquiry.online.ui.activity.CheckSeatAvailActivity;

public class CheckSeatResponseCallback implements Callback<String> {

    public final CheckSeatAvailActivity activity;

    public CheckSeatResponseCallback(CheckSeatAvailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

        CheckSeatAvailActivity.getProgressDialog(activity).dismiss();

        // Retrofit returns a null body for unsuccessful HTTP codes as well, so those also end in
        // the no-data alert.
        if (response.body() != null) {
            String contents = response.body();
            activity.document = Jsoup.parse(contents);
            CheckSeatAvailActivity.fillSeatTable(activity);
            CheckSeatAvailActivity.fillTripInfo(activity);
            // seatRows is cleared only after both fill calls have run.
            activity.seatRows.clear();

        } else
            BaseActivity.showAlert(activity, "No Data Available.");

    }

    /**
     * A failure closes the dialog and tells the user.
     */
    @Override
    public void onFailure(Call<String> call, Throwable t) {

        CheckSeatAvailActivity.getProgressDialog(activity).dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
    }

}
