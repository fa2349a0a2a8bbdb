package world.media.indian.railway.enquiry.online.newbeans.cancelledtrain;

import d.c.c.a.c_2;

import java.io.Serializable;

/**
 * One cancelled train. It has the same simple name as the other TrainsItem classes, so the package
 * decides which one is meant.
 */
public class TrainsItem implements Serializable {

    /**
     * Start date as received; parse it before comparing or sorting.
     */
    @c_2("StartDate")
    public String startDate;

    @c_2("Destination")
    public String destination;

    /**
     * Field is trainNumber here, where the station bean names it trainNo.
     */
    @c_2("TrainNumber")
    public String trainNumber;

    @c_2("TrainName")
    public String trainName;

    /**
     * Train type is free text from the response; nothing here restricts its values.
     */
    @c_2("TrainType")
    public String trainType;

    @c_2("Source")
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
