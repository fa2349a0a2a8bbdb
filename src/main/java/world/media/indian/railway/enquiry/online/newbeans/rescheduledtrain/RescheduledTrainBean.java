/*
 * Maps a rescheduled-trains JSON response. Gson fills the status fields and builds one TrainsItem
 * per element of the Trains array, and callers read the result through getters only.
 */
package world.media.indian.railway.enquiry.online.newbeans.rescheduledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RescheduledTrainBean implements Serializable {
    @SerializedName("LastUpdate")
    public String lastUpdate;
    @SerializedName("ResponseCode")
    public String responseCode;
    @SerializedName("Status")
    public String status;
    /**
     * Kept as the count text the response sent. Nothing here compares it with trains.size(), so
     * the two can disagree, and a null or empty list is possible whatever this says.
     */
    @SerializedName("TotalTrain")
    public String totalTrain;
    @SerializedName("Trains")
    public List<TrainsItem> trains;

    public String getLastUpdate() {
        return this.lastUpdate;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTotalTrain() {
        return this.totalTrain;
    }

    public List<TrainsItem> getTrains() {
        return this.trains;
    }

    @Override
    public String toString() {
        // Prints trains first, expanding every TrainsItem through its own toString, so the string
        // grows with the length of the list.
        StringBuilder builder = new StringBuilder().append("RescheduledTrainBean{trains = '");
        builder.append(this.trains);
        builder.append('\'');
        builder.append(",status = '");
        builder.append(this.status);
        builder.append('\'');
        builder.append(",responseCode = '");
        builder.append(this.responseCode);
        builder.append('\'');
        builder.append(",lastUpdate = '");
        builder.append(this.lastUpdate);
        builder.append('\'');
        builder.append(",totalTrain = '");
        builder.append(this.totalTrain);
        builder.append('\'');
        builder.append("}");
        return builder.toString();
    }
}
