/*
 * Search-button handler for fares. It checks connectivity and the form, shows a non-cancelable
 * progress dialog, builds a Retrofit client and enqueues the fare request, leaving the result to
 * FareCheckResponseCallback. Shared state lives in FareCheckActivity's static spinners and
 * defaultText. The dialog is stored on the activity before the call is enqueued because both
 * callback paths fetch it to dismiss it.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterface;
import world.media.indian.railway.enquiry.online.ui.activity.FareCheckActivity;

public class FareCheckSearchClickListener implements View.OnClickListener {

    public final FareCheckActivity activity;

    public FareCheckSearchClickListener(FareCheckActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {
            // Old results are wiped before validation, so even a rejected search leaves empty
            // tables.
            activity.fareTable.removeAllViews();
            activity.fareTable2.removeAllViews();
            activity.fareRows.clear();
            // Checks run in order: empty train text, then source still at position 0, then
            // destination still at position 0. Only the first failing check is reported, and no
            // request is sent.
            if(FareCheckActivity.defaultText.equals("")){
                BaseActivity.showAlert(activity, "Please select train from list.");
            }else if(FareCheckActivity.srcSpinner.getSelectedItemPosition() == 0){
                BaseActivity.showAlert(activity, "Please select source.");
            }else if(FareCheckActivity.destSpinner.getSelectedItemPosition() == 0){
                BaseActivity.showAlert(activity, "Please select destination.");
            }else{

                FareCheckActivity.setProgressDialog(activity, new ProgressDialog(activity));
                // Not cancelable, so the dialog stays up until the callback dismisses it on
                // response or failure.
                FareCheckActivity.getProgressDialog(activity).setCancelable(false);

                FareCheckActivity.getProgressDialog(activity).setMessage("Loading");
                FareCheckActivity.getProgressDialog(activity).show();

                // Each click builds a new OkHttp client and Retrofit instance. The logging
                // interceptor at BODY level records full request and response bodies.
                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                okhttp3.OkHttpClient.Builder builder = okHttpClient.newBuilder();

                okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
                logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY); //basic/body
                builder.addInterceptor(logging);

                // The scalars converter delivers the response body as a plain String, which the
                // callback parses with Jsoup.
                Retrofit.Builder builders = new Retrofit.Builder()
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .baseUrl(BaseActivity.fareBaseUrl)
                        .client(builder.build());


                RetrofitInterface retrofitInterface = builders.build().create(RetrofitInterface.class);
                // Each code is the text before the first '-', trimmed, taken from the train text
                // and from both spinner items. The counts are spinner positions, so index 2 sends
                // 2.
                Call<String> call = retrofitInterface.getTrainFare(FareCheckActivity.defaultText.substring(
                        0, FareCheckActivity.defaultText.indexOf("-")).trim(), FareCheckActivity.srcSpinner
                        .getSelectedItem().toString().substring(0,
                        FareCheckActivity.srcSpinner.getSelectedItem().toString()
                                .indexOf("-")).trim(), FareCheckActivity.destSpinner
                        .getSelectedItem().toString().substring(0,
                        FareCheckActivity.destSpinner.getSelectedItem().toString()
                                .indexOf("-")).trim(), FareCheckActivity.adultSpinner.getSelectedItemPosition(), FareCheckActivity.childSpinner.getSelectedItemPosition(),
                        FareCheckActivity.seniorFemaleSpinner.getSelectedItemPosition(), FareCheckActivity.seniorMaleSpinner.getSelectedItemPosition());



                // Asynchronous: onClick returns at once. The callback gets this listener as owner
                // so it can reach the activity.
                call.enqueue(new FareCheckResponseCallback(this));


            }

        } else {
            BaseActivity.showAlert(activity, "No Internet Connection.");
        }
    }
}
