/*
 * Holds one rescheduled train from the Trains array as ten Strings that Gson fills from the
 * annotated keys. Dates and times arrive as separate text fields (startDate with startTime,
 * rescheduledDate with rescheduledTime) and are neither parsed nor combined here. Any comparison
 * or sorting by time therefore has to parse them first. rescheduledBy is likewise kept as raw
 * text. With no setters, callers read values through getters while Gson writes the fields
 * directly.
 */
package world.media.indian.railway.enquiry.online.newbeans.rescheduledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form's identifier is computed from the class
 * shape. It changes when fields are added, removed or renamed, which stops older serialized copies
 * from being read back.
 */
public class TrainsItem implements Serializable {
    @SerializedName("Destination")
    public String destination;
    @SerializedName("RescheduledBy")
    public String rescheduledBy;
    @SerializedName("RescheduledDate")
    public String rescheduledDate;
    @SerializedName("RescheduledTime")
    public String rescheduledTime;
    @SerializedName("Source")
    public String source;
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("StartTime")
    public String startTime;
    @SerializedName("TrainName")
    public String trainName;
    @SerializedName("TrainNumber")
    public String trainNumber;
    @SerializedName("TrainType")
    public String trainType;

    public String getDestination() {
        return this.destination;
    }

    public String getRescheduledBy() {
        return this.rescheduledBy;
    }

    public String getRescheduledDate() {
        return this.rescheduledDate;
    }

    public String getRescheduledTime() {
        return this.rescheduledTime;
    }

    public String getSource() {
        return this.source;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTrainName() {
        return this.trainName;
    }

    public String getTrainNumber() {
        return this.trainNumber;
    }

    public String getTrainType() {
        return this.trainType;
    }

    @Override
    public String toString() {
        // Opens with startDate and ends with source. A key missing from the JSON shows as 'null'
        // in its slot, for example trainType = 'null'.
        StringBuilder builder = new StringBuilder().append("TrainsItem{startDate = '");
        builder.append(this.startDate);
        builder.append('\'');
        builder.append(",destination = '");
        builder.append(this.destination);
        builder.append('\'');
        builder.append(",trainNumber = '");
        builder.append(this.trainNumber);
        builder.append('\'');
        builder.append(",rescheduledDate = '");
        builder.append(this.rescheduledDate);
        builder.append('\'');
        builder.append(",trainName = '");
        builder.append(this.trainName);
        builder.append('\'');
        builder.append(",rescheduledTime = '");
        builder.append(this.rescheduledTime);
        builder.append('\'');
        builder.append(",startTime = '");
        builder.append(this.startTime);
        builder.append('\'');
        builder.append(",trainType = '");
        builder.append(this.trainType);
        builder.append('\'');
        builder.append(",rescheduledBy = '");
        builder.append(this.rescheduledBy);
        builder.append('\'');
        builder.append(",source = '");
        builder.append(this.source);
        builder.append('\'');
        builder.append("}");
        return builder.toString();
    }
}
