package world.media.indian.railway.enquiry.online.beans;

import e.OkHttpClient;
import e.a.Util;

import java.util.concurrent.TimeUnit;

import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily built shared Retrofit client for the rail API.
 */
public class RetrofitIntance {
    public static Retrofit retrofit;

    public static Retrofit getRetrofitNewApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Sets 60-second timeouts; they take effect only on the first call, because later calls
        // reuse the cached retrofit.
        builder.x = Util.checkDuration("timeout", 60, TimeUnit.SECONDS);
        builder.z = Util.checkDuration("timeout", 60, TimeUnit.SECONDS);
        builder.y = Util.checkDuration("timeout", 60, TimeUnit.SECONDS);
        // Not synchronized, so two threads calling at once may each build a client; the last one
        // stored wins.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder(Platform.PLATFORM)
                    .baseUrl("https://indianrailapi.com/api/v2/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new OkHttpClient(builder))
                    .build();
        }
        return retrofit;
    }

}
