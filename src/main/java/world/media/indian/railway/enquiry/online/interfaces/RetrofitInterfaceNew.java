/*
 * Declares the Retrofit GET endpoints of a railway JSON service, each returning a Call that the
 * client's converter turns into one response bean. Every URL carries the API key as its first
 * variable segment, then the lookup values in a fixed order, and ends with a slash. Nothing is
 * sent until the Call is executed or enqueued.
 */
package world.media.indian.railway.enquiry.online.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import world.media.indian.railway.enquiry.online.newbeans.alltrainonstation.AllTrainOnStationBean;
import world.media.indian.railway.enquiry.online.newbeans.arrivaltrain.ArrivalTrainBean;
import world.media.indian.railway.enquiry.online.newbeans.cancelledtrain.CancelledTrainBean;
import world.media.indian.railway.enquiry.online.newbeans.livetrianstatus.LiveTrainStatusBean;
import world.media.indian.railway.enquiry.online.newbeans.pnrcheck.PNRCheckBean;
import world.media.indian.railway.enquiry.online.newbeans.rescheduledtrain.RescheduledTrainBean;
import world.media.indian.railway.enquiry.online.newbeans.stationonmap.StationOnMapBean;
import world.media.indian.railway.enquiry.online.newbeans.stationtocode.StationToCodeBean;
import world.media.indian.railway.enquiry.online.newbeans.trainBetweenStation.TrainBetweenStationBean;
import world.media.indian.railway.enquiry.online.newbeans.traininformation.TrainInformationBean;

public interface RetrofitInterfaceNew {

    @GET("TrainInformation/apikey/{apikey}/TrainNumber/{TrainNumber}/")
    Call<TrainInformationBean> getTrainInformation(@Path("apikey") String apikey, @Path("TrainNumber") String trainnumber);

    /**
     * From and To fill their segments in argument order, so swapping the two arguments asks for
     * the reverse direction.
     */
    @GET("TrainBetweenStation/apikey/{apikey}/From/{From}/To/{To}/")
    Call<TrainBetweenStationBean> getTrainBetweenStation(@Path("apikey") String apikey, @Path("From") String from, @Path("To") String to);

    /**
     * The search text is substituted as a single path segment, and the reply maps onto
     * StationToCodeBean.
     */
    @GET("StationCodeOrName/apikey/{apikey}/SearchText/{SearchText}/")
    Call<StationToCodeBean> getStationCodeOrName(@Path("apikey") String apikey, @Path("SearchText") String searchtext);


    @GET("AllTrainOnStation/apikey/{apikey}/StationCode/{StationCode}/")
    Call<AllTrainOnStationBean> getAllTrainOnStation(@Path("apikey") String apikey, @Path("StationCode") String stationcode);

    /**
     * The Route segment is fixed at 1 in the template, so only the PNR number varies between
     * calls.
     */
    @GET("PNRCheck/apikey/{apikey}/PNRNumber/{PNRNumber}/Route/1/")
    Call<PNRCheckBean> getPNRCheck(@Path("apikey") String apikey, @Path("PNRNumber") String pnrnum);


    /**
     * The date string is inserted exactly as given, so the caller must supply the format the
     * service expects.
     */
    @GET("livetrainstatus/apikey/{apikey}/trainnumber/{trainnumber}/date/{date}/")
    Call<LiveTrainStatusBean> getLiveTrainStatus(@Path("apikey") String apikey, @Path("trainnumber") String trainnumber, @Path("date") String date);



    /**
     * The hours window is passed as a String and placed verbatim after the station code.
     */
    @GET("LiveStation/apikey/{apikey}/StationCode/{StationCode}/hours/{hours}/")
    Call<ArrivalTrainBean> getTRainArrival(@Path("apikey") String apikey, @Path("StationCode") String stationcode, @Path("hours") String hours);

    @GET("SeatAvailability/apikey/{apikey}/TrainNumber/{TrainNumber}/From/{From}/To/{To}/Date/{Date}/Quota/{Quota}/Class/{Class}/")
    Call<ArrivalTrainBean> getSeatAvailability(@Path("apikey") String apikey, @Path("TrainNumber") String trainnumber, @Path("From") String from, @Path("To") String to, @Path("Date") String date, @Path("Quota") String qouta, @Path("Class") String classs);


    /**
     * The Date value is the only lookup input, and the reply lists trains in
     * CancelledTrainBean.trains with a separate TotalTrain string.
     */
    @GET("CancelledTrains/apikey/{apikey}/Date/{Date}/")
    Call<CancelledTrainBean> getCancelledTrain(@Path("apikey") String apikey, @Path("Date") String stationcode);


    @GET("RescheduledTrains/apikey/{apikey}/Date/{Date}/")
    Call<RescheduledTrainBean> getRescheduledTrain(@Path("apikey") String apikey, @Path("Date") String stationcode);


    @GET("StationLocationOnMap/apikey/{apikey}/StationCode/{StationCode}/")
    Call<StationOnMapBean> getStationLocationOnMap(@Path("apikey") String apikey, @Path("StationCode") String stationcode);
}
