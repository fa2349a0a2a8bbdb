/*
 * One cancelled train: number, name, type, source, destination and start date. Each is a String
 * that Gson fills from the matching key and leaves null when that key is absent.
 */
package world.media.indian.railway.enquiry.online.newbeans.cancelledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

    /**
     * StartDate stays unparsed text, so convert it to a date type before comparing or sorting by
     * it.
     */
    @SerializedName("StartDate")
    public String startDate;

    @SerializedName("Destination")
    public String destination;

    @SerializedName("TrainNumber")
    public String trainNumber;

    @SerializedName("TrainName")
    public String trainName;

    @SerializedName("TrainType")
    public String trainType;

    @SerializedName("Source")
    public String source;

    public String getDestination() {
        return destination;
    }

    public String getSource() {
        return source;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public String getTrainType() {
        return trainType;
    }

    /**
     * Null fields print as the word null inside the quotes, because Java string concatenation
     * converts a null reference that way.
     */
    @Override
    public String toString() {
        return "TrainsItem{" +
                "startDate = '" + startDate + '\'' +
                ",destination = '" + destination + '\'' +
                ",trainNumber = '" + trainNumber + '\'' +
                ",trainName = '" + trainName + '\'' +
                ",trainType = '" + trainType + '\'' +
                ",source = '" + source + '\'' +
                "}";
    }
}
