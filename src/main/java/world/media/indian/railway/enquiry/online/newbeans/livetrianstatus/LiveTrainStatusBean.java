/*
 * Top-level result of a live train status JSON response. Gson fills the scalar fields, builds one
 * CurrentStation from the nested CurrentStation object, and builds one TrainRouteItem per element
 * of the TrainRoute array. Unlike the other beans shown, it also has setters, so code can build or
 * patch an instance by hand.
 */
package world.media.indian.railway.enquiry.online.newbeans.livetrianstatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveTrainStatusBean implements Serializable {
    @SerializedName("CurrentStation")
    public CurrentStation currentStation;
    @SerializedName("Message")
    public String message;
    @SerializedName("ResponseCode")
    public String responseCode;
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("TrainNumber")
    public String trainNumber;
    /**
     * Gson creates this list. A missing key leaves it null while an empty JSON array gives an
     * empty list, so code that iterates it has to handle both cases.
     */
    @SerializedName("TrainRoute")
    public List<TrainRouteItem> trainRoute;

    public CurrentStation getCurrentStation() {
        return this.currentStation;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getTrainNumber() {
        return this.trainNumber;
    }

    public List<TrainRouteItem> getTrainRoute() {
        return this.trainRoute;
    }

    public void setCurrentStation(CurrentStation currentStation) {
        this.currentStation = currentStation;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen through
     * getTrainRoute.
     */
    public void setTrainRoute(List<TrainRouteItem> trainRoute) {
        this.trainRoute = trainRoute;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("LiveTrainStatusBean{startDate = '");
        builder.append(this.startDate);
        builder.append('\'');
        builder.append(",responseCode = '");
        builder.append(this.responseCode);
        builder.append('\'');
        builder.append(",trainNumber = '");
        builder.append(this.trainNumber);
        builder.append('\'');
        builder.append(",currentStation = '");
        // Appends currentStation's own toString and then the list's toString, which prints each
        // TrainRouteItem in turn. The output therefore nests full records inside the quotes, and a
        // null currentStation prints as 'null'.
        builder.append(this.currentStation);
        builder.append('\'');
        builder.append(",message = '");
        builder.append(this.message);
        builder.append('\'');
        builder.append(",trainRoute = '");
        builder.append(this.trainRoute);
        builder.append('\'');
        builder.append("}");
        return builder.toString();
    }
}
