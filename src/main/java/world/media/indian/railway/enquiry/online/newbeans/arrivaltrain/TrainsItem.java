package world.media.indian.railway.enquiry.online.newbeans.arrivaltrain;

import d.c.c.a.c_2;

import java.io.Serializable;

/**
 * One train in a station's live arrival list. It shares its simple name with the other TrainsItem
 * classes, so check the import.
 */
public class TrainsItem implements Serializable {

    @c_2("ExpectedArrival")
    public String expectedArrival;

    /**
     * Delay stays a raw string; doing arithmetic with it needs parsing first, and that parsing
     * must handle null.
     */
    @c_2("Delay")
    public String delay;

    @c_2("ScheduleArrival")
    public String scheduleArrival;

    @c_2("ExpectedDeparture")
    public String expectedDeparture;

    @c_2("Name")
    public String name;

    /**
     * Platform is text as received, so it may be empty or non-numeric.
     */
    @c_2("Platform")
    public String platform;

    @c_2("ScheduleDeparture")
    public String scheduleDeparture;

    /**
     * Train number kept as a String so leading zeros are not lost.
     */
    @c_2("Number")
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

    /**
     * Debug text only; the field order differs from the declaration order.
     */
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
