/*
 * One train in the station timetable list, filled by Gson from the key named on each field. All
 * six values stay the raw strings the service sent, with no time or number parsing, so any
 * comparison on them is textual.
 */
package world.media.indian.railway.enquiry.online.newbeans.alltrainonstation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

    @SerializedName("Destination")
    public String destination;

    /**
     * Times are unparsed text, so sorting by this field orders strings rather than clock times.
     */
    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("TrainNo")
    public String trainNo;

    @SerializedName("TrainName")
    public String trainName;

    @SerializedName("Source")
    public String source;

    @SerializedName("ArrivalTime")
    public String arrivalTime;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getSource() {
        return source;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainNo() {
        return trainNo;
    }

    @Override
    public String toString() {
        return "TrainsItem{" +
                "destination = '" + destination + '\'' +
                ",departureTime = '" + departureTime + '\'' +
                ",trainNo = '" + trainNo + '\'' +
                ",trainName = '" + trainName + '\'' +
                ",source = '" + source + '\'' +
                ",arrivalTime = '" + arrivalTime + '\'' +
                "}";
    }
}
