/*
 * Holds the end point of a train in the train information reply, read by Gson from the nested
 * Destination object's Arrival and Code keys.
 */
package world.media.indian.railway.enquiry.online.newbeans.traininformation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Destination implements Serializable {

    /**
     * Any other key in that JSON object is ignored by Gson.
     */
    @SerializedName("Arrival")
    public String arrival;

    @SerializedName("Code")
    public String code;

    public String getArrival() {
        return arrival;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return
                "Destination{" +
                        "arrival = '" + arrival + '\'' +
                        ",code = '" + code + '\'' +
                        "}";
    }
}
