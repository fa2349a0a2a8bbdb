/*
 * Holds one stop of a train's route as Gson reads it from an element of a JSON array. It uses the
 * same ten keys and field names as CurrentStation, so one JSON stop object maps onto either type.
 * Values are kept as raw Strings and missing keys leave nulls. There are no setters, so after
 * parsing the fields change only through direct assignment to the public fields. toString renders
 * the stop for logs and runs once per element when the enclosing list is printed.
 */
package world.media.indian.railway.enquiry.online.newbeans.livetrianstatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Shares no supertype with CurrentStation, so code handling both must call each class's getters
 * separately even though the fields match one for one.
 */
public class TrainRouteItem implements Serializable {
    @SerializedName("ActualArrival")
    public String actualArrival;
    @SerializedName("ActualDeparture")
    public String actualDeparture;
    @SerializedName("Day")
    public String day;
    @SerializedName("DelayInArrival")
    public String delayInArrival;
    @SerializedName("DelayInDeparture")
    public String delayInDeparture;
    @SerializedName("ScheduleArrival")
    public String scheduleArrival;
    @SerializedName("ScheduleDeparture")
    public String scheduleDeparture;
    @SerializedName("SerialNo")
    public String serialNo;
    @SerializedName("StationCode")
    public String stationCode;
    @SerializedName("StationName")
    public String stationName;

    public String getActualArrival() {
        return this.actualArrival;
    }

    public String getActualDeparture() {
        return this.actualDeparture;
    }

    public String getDay() {
        return this.day;
    }

    public String getDelayInArrival() {
        return this.delayInArrival;
    }

    public String getDelayInDeparture() {
        return this.delayInDeparture;
    }

    public String getScheduleArrival() {
        return this.scheduleArrival;
    }

    public String getScheduleDeparture() {
        return this.scheduleDeparture;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public String getStationCode() {
        return this.stationCode;
    }

    public String getStationName() {
        return this.stationName;
    }

    @Override
    public String toString() {
        // Field order matches CurrentStation's output, with only the class-name prefix different.
        // For example, a stop with only stationCode set to "ABC" prints
        // TrainRouteItem{actualArrival = 'null',...,stationCode = 'ABC',day = 'null'}.
        StringBuilder builder = new StringBuilder().append("TrainRouteItem{actualArrival = '");
        builder.append(this.actualArrival);
        builder.append('\'');
        builder.append(",serialNo = '");
        builder.append(this.serialNo);
        builder.append('\'');
        builder.append(",stationName = '");
        builder.append(this.stationName);
        builder.append('\'');
        builder.append(",delayInArrival = '");
        builder.append(this.delayInArrival);
        builder.append('\'');
        builder.append(",scheduleArrival = '");
        builder.append(this.scheduleArrival);
        builder.append('\'');
        builder.append(",delayInDeparture = '");
        builder.append(this.delayInDeparture);
        builder.append('\'');
        builder.append(",scheduleDeparture = '");
        builder.append(this.scheduleDeparture);
        builder.append('\'');
        builder.append(",actualDeparture = '");
        builder.append(this.actualDeparture);
        builder.append('\'');
        builder.append(",stationCode = '");
        builder.append(this.stationCode);
        builder.append('\'');
        builder.append(",day = '");
        builder.append(this.day);
        builder.append('\'');
        builder.append("}");
        return builder.toString();
    }
}
