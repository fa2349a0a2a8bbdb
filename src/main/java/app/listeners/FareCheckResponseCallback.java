/*
 * Retrofit callback for the fare request that FareCheckSearchClickListener starts; it reaches the
 * activity through that owner. Both outcomes first dismiss the activity's progress dialog. A
 * non-null body is parsed with Jsoup into the activity's document, which the two fill methods then
 * read.
 */
package app.listeners;

import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

public class FareCheckResponseCallback implements Callback<String> {

    public final FareCheckSearchClickListener owner;

    public FareCheckResponseCallback(FareCheckSearchClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        FareCheckActivity.getProgressDialog(owner.activity).dismiss();
        if (response.body() != null) {
            String s = response.body();
            owner.activity.document = Jsoup.parse(s);
            FareCheckActivity.fillFirstFareTable(owner.activity);
            // fareRows is cleared between the two fills, so the second table always starts from an
            // empty row list, whatever the first fill left in it.
            owner.activity.fareRows.clear();
            FareCheckActivity.fillSecondFareTable(owner.activity);
        } else {
            BaseActivity.showAlert(owner.activity,
                    "No Data Available.");
        }

    }


    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // On a network failure the dialog is closed and the user is told.
        FareCheckActivity.getProgressDialog(owner.activity).dismiss();
        BaseActivity.showAlert(owner.activity, "No Internet Connection.");
    }


}
