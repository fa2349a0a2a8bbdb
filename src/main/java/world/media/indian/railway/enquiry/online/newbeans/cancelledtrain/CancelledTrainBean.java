/*
 * Holds the cancelled-trains response for one date. Gson maps Trains into the list and the other
 * keys into string fields, and leaves absent keys null.
 */
package world.media.indian.railway.enquiry.online.newbeans.cancelledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancelledTrainBean implements Serializable {

    @SerializedName("Trains")
    public List<TrainsItem> trains;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Status")
    public String status;

    /**
     * TotalTrain is the service's own count as text and is not derived from the trains list, so
     * the two can disagree; trains.size() gives the count actually parsed.
     */
    @SerializedName("TotalTrain")
    public String totalTrain;

    /**
     * LastUpdate is kept as raw text and is never parsed into a date.
     */
    @SerializedName("LastUpdate")
    public String lastUpdate;

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalTrain() {
        return totalTrain;
    }

    public List<TrainsItem> getTrains() {
        return trains;
    }

    @Override
    public String toString() {
        return "CancelledTrainBean{" +
                "trains = '" + trains + '\'' +
                ",status = '" + status + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",lastUpdate = '" + lastUpdate + '\'' +
                ",totalTrain = '" + totalTrain + '\'' +
                "}";
    }
}
