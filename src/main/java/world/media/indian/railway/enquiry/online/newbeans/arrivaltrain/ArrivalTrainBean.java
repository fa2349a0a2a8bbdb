/*
 * Wraps the live-arrivals response: Gson fills trains from the Trains array and the three status
 * fields from their keys, and leaves any absent key null. Message is typed String here, so a JSON
 * object under that key makes Gson fail the whole parse.
 */
package world.media.indian.railway.enquiry.online.newbeans.arrivaltrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArrivalTrainBean implements Serializable {

    @SerializedName("Trains")
    public List<TrainsItem> trains;

    @SerializedName("Status")
    public String status;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Message")
    public String message;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public List<TrainsItem> getTrains() {
        return trains;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ArrivalTrainBean{" +
                "status = '" + status + '\'' +
                ",trains = '" + trains + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",message = '" + message + '\'' +
                "}";
    }
}
