/*
 * Lazily builds one shared Retrofit client for the rail API, with Gson conversion and 60-second
 * timeouts, and returns that instance on later calls.
 */
package world.media.indian.railway.enquiry.online.beans;

import app.util.BaseActivity;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitIntance {
    public static Retrofit retrofit;

    public static Retrofit getRetrofitNewApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        // The base URL is read only on the first build, so changing railApiBaseUrl afterwards does
        // not affect the cached client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseActivity.railApiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build();
        }
        return retrofit;
    }

}
