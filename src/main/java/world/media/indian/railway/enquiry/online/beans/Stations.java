/*
 * One stop of a train's timetable: train number, station name and code, time, halt and distance.
 * Each is kept as a string and starts as an empty string rather than null.
 */
package world.media.indian.railway.enquiry.online.beans;

public class Stations {

    public String trainnumber = "";
    public String stationname = "";
    public String stationcode = "";
    /**
     * Time, halt and distance are free text; no unit or format is checked here.
     */
    public String time = "";
    public String halt = "";
    public String distance = "";

    public String getDistance() {
        return this.distance;
    }

    public String getHalt() {
        return this.halt;
    }

    public String getStationcode() {
        return this.stationcode;
    }

    public String getStationname() {
        return this.stationname;
    }

    public String getTime() {
        return this.time;
    }

    public String getTrainnumber() {
        return this.trainnumber;
    }

    public void setDistance(String str) {
        this.distance = str;
    }

    public void setHalt(String str) {
        this.halt = str;
    }

    public void setStationcode(String str) {
        this.stationcode = str;
    }

    public void setStationname(String str) {
        this.stationname = str;
    }

    public void setTime(String str) {
        this.time = str;
    }

    public void setTrainnumber(String str) {
        this.trainnumber = str;
    }
}
