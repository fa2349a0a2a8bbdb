/*
 * Data holder for one station record: an id, a station code and a station name, all strings, with
 * plain getters and setters that do no checking.
 */
package world.media.indian.railway.enquiry.online.beans;

public class StationCodes {
    public String id;
    public String stationcode;
    public String stationname;

    public String getId() {
        return this.id;
    }

    public String getStationcode() {
        return this.stationcode;
    }

    public String getStationname() {
        return this.stationname;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setStationcode(String str) {
        this.stationcode = str;
    }

    public void setStationname(String str) {
        this.stationname = str;
    }
}
