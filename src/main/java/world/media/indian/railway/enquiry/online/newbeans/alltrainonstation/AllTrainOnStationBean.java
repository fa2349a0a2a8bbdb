/*
 * Holds the station-timetable response that Gson fills by matching each @SerializedName key. Keys
 * missing from the JSON leave their field null, and the getters return fields as stored, so
 * callers check before use.
 */
package world.media.indian.railway.enquiry.online.newbeans.alltrainonstation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllTrainOnStationBean implements Serializable {

    @SerializedName("Trains")
    public List<TrainsItem> trains;
    @SerializedName("ResponseCode")
    public String responseCode;
    /**
     * Typed Object, so Gson accepts any JSON type here: a string becomes a String, a JSON object a
     * map, and null stays null.
     */
    @SerializedName("Message")
    public Object message;
    @SerializedName("Status")
    public String status;

    public Object getMessage() {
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
        return "AllTrainOnStationBean{" +
                "status = '" + status + '\'' +
                ",trains = '" + trains + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",message = '" + message + '\'' +
                "}";
    }
}
