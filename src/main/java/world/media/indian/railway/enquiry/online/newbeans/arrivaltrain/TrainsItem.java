/*
 * One row of the live-arrivals list, pairing scheduled and expected arrival and departure times
 * with platform, delay, name and number. Gson fills each field from its key. Every value stays a
 * String, so delay and times are not arithmetic values, and absent keys leave null.
 */
package world.media.indian.railway.enquiry.online.newbeans.arrivaltrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

    @SerializedName("ExpectedArrival")
    public String expectedArrival;

    /**
     * Delay is the service's text as sent, so the caller must parse it to get a number of minutes.
     */
    @SerializedName("Delay")
    public String delay;

    @SerializedName("ScheduleArrival")
    public String scheduleArrival;

    @SerializedName("ExpectedDeparture")
    public String expectedDeparture;

    /**
     * Name and Number identify the row, and nothing here checks them for null or uniqueness.
     */
    @SerializedName("Name")
    public String name;

    @SerializedName("Platform")
    public String platform;

    @SerializedName("ScheduleDeparture")
    public String scheduleDeparture;

    @SerializedName("Number")
    public String number;

    public String getDelay() {
        return delay;
    }

    public String getExpectedArrival() {
        return expectedArrival;
    }

    public String getExpectedDeparture() {
        return expectedDeparture;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPlatform() {
        return platform;
    }

    public String getScheduleArrival() {
        return scheduleArrival;
    }

    public String getScheduleDeparture() {
        return scheduleDeparture;
    }

    @Override
    public String toString() {
        return "TrainsItem{" +
                "expectedDeparture = '" + expectedDeparture + '\'' +
                ",number = '" + number + '\'' +
                ",platform = '" + platform + '\'' +
                ",expectedArrival = '" + expectedArrival + '\'' +
                ",scheduleArrival = '" + scheduleArrival + '\'' +
                ",scheduleDeparture = '" + scheduleDeparture + '\'' +
                ",delay = '" + delay + '\'' +
                ",name = '" + name + '\'' +
                "}";
    }
}
