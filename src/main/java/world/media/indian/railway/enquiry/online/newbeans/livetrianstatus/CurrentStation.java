/*
 * Holds one station's timing record from a JSON response. Gson fills it by matching each quoted
 * JSON key to the field below it, exactly and case-sensitively, and writes the field directly, so
 * no setters are needed. Every value stays a String: times and delays are not parsed or checked
 * here. A key absent from the JSON leaves its field null. toString gives a one-line dump for logs.
 */
package world.media.indian.railway.enquiry.online.newbeans.livetrianstatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson gets the implicit no-arg one. No serialVersionUID is
 * declared either, so the serialized form's identifier is computed from the class shape. Adding,
 * removing or renaming fields then changes it, and copies serialized before the change can no
 * longer be read back.
 */
public class CurrentStation implements Serializable {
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
        // Fields are written in a fixed order that differs from declaration order, each wrapped in
        // single quotes with no space after the separating comma. A null field prints as the text
        // null, so an empty instance starts CurrentStation{actualArrival = 'null',serialNo =
        // 'null',...
        StringBuilder builder = new StringBuilder().append("CurrentStation{actualArrival = '");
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
