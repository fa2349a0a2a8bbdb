/*
 * Holds one station-on-map reply as Gson reads it: each public field is filled from the JSON key
 * named in its annotation, the getters return the fields unchanged, and toString prints them for
 * logging.
 */
package world.media.indian.railway.enquiry.online.newbeans.stationonmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String, and a key missing from the JSON leaves
 * its field null.
 */
public class StationOnMapBean implements Serializable {

    @SerializedName("LastUpdate")
    public String lastUpdate;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("StationCode")
    public String stationCode;

    @SerializedName("StationName")
    public String stationName;

    @SerializedName("Status")
    public String status;

    /**
     * Renaming this field does not change the JSON key, since the annotation fixes it as URL.
     */
    @SerializedName("URL")
    public String uRL;

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStatus() {
        return status;
    }

    public String getURL() {
        return uRL;
    }

    @Override
    public String toString() {
        // Fields print in a different order than declared, and a null one shows as status =
        // 'null'.
        return
                "StationOnMapBean{" +
                        "status = '" + status + '\'' +
                        ",stationName = '" + stationName + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",lastUpdate = '" + lastUpdate + '\'' +
                        ",stationCode = '" + stationCode + '\'' +
                        ",uRL = '" + uRL + '\'' +
                        "}";
    }
}
