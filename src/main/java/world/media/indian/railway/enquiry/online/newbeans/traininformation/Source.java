/*
 * Holds the starting point of a train in the train information reply, read by Gson from the nested
 * Source object with the same Arrival and Code keys as Destination.
 */
package world.media.indian.railway.enquiry.online.newbeans.traininformation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Source implements Serializable {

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
                "Source{" +
                        "arrival = '" + arrival + '\'' +
                        ",code = '" + code + '\'' +
                        "}";
    }
}
