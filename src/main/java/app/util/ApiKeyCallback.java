/*
 * Records the key request's outcome in BaseActivity's static fields: failure clears apiKey, and a
 * response copies its body into both.
 */
package app.util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiKeyCallback implements Callback<String> {

    @Override
    public void onFailure(Call<String> call, Throwable th) {
        BaseActivity.apiKey = null;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // A null response leaves apiKey null and railApiKey untouched.
        String str = null;
        if (response != null) {
            BaseActivity.railApiKey = response.body();
            str = response.body();
        }
        BaseActivity.apiKey = str;
    }

}
