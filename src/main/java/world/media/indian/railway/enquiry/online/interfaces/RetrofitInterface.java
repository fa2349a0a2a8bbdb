/*
 * Declares Retrofit GET endpoints that hand back each response body as a raw String for the caller
 * to parse, resolved against the base URL of whatever Retrofit client builds this interface.
 */
package world.media.indian.railway.enquiry.online.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitInterface {

    @GET("RailwayAPI.txt")
    Call<String> getRailApiKey();

    @GET("train-enquiry/{trainid}")
    Call<String> getTrinRoute(@Path("trainid") String trainid);


    /**
     * Retrofit adds from, to and the four passenger counts as query parameters after the train id
     * path segment.
     */
    @GET("train-fare/{trainid}?")
    Call<String> getTrainFare(@Path("trainid") String trainid, @Query("from") String from, @Query("to") String to, @Query("adult") int adult, @Query("child") int child, @Query("sfemale") int sfemale, @Query("smale") int smale);

    @GET("seat-availability/{trainid}")
    Call<String> getTrainSeatTrainMan(@Path("trainid") String trainid);
}
