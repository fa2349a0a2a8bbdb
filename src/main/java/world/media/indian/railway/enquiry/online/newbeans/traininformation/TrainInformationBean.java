/*
 * Holds the train information reply: Gson reads the top-level status fields and the train number
 * and name, and builds the nested Source and Destination objects from their own JSON objects,
 * which the getters hand back as they are.
 */
package world.media.indian.railway.enquiry.online.newbeans.traininformation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainInformationBean implements Serializable {

    /**
     * Null when the reply has no Destination key, so callers must check it before calling
     * getArrival or getCode.
     */
    @SerializedName("Destination")
    public Destination destination;

    /**
     * Object, so Gson keeps whatever JSON type arrives, such as a String or a Map.
     */
    @SerializedName("Message")
    public Object message;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Source")
    public Source source;

    @SerializedName("Status")
    public String status;

    @SerializedName("TrainName")
    public String trainName;

    @SerializedName("TrainNo")
    public String trainNo;

    public Destination getDestination() {
        return destination;
    }

    public Object getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public Source getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainNo() {
        return trainNo;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString inside the quotes, e.g. destination =
        // 'Destination{arrival = '...',code = '...'}'.
        return
                "TrainInformationBean{" +
                        "status = '" + status + '\'' +
                        ",destination = '" + destination + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",message = '" + message + '\'' +
                        ",trainNo = '" + trainNo + '\'' +
                        ",trainName = '" + trainName + '\'' +
                        ",source = '" + source + '\'' +
                        "}";
    }
}
