/*
 * Holds the trains-between-stations reply: a header of status, response code, message and train
 * count, plus a Trains array that Gson turns into TrainsItem objects.
 */
package world.media.indian.railway.enquiry.online.newbeans.trainBetweenStation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainBetweenStationBean implements Serializable {

	/**
	 * A String here, unlike the Object message of the other reply beans, so a JSON object or array
	 * under Message makes Gson's parse fail.
	 */
	@SerializedName("Message")
	public String message;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	/**
	 * Kept as text and never compared with the size of trains, so the two can differ.
	 */
	@SerializedName("TotalTrains")
	public String totalTrains;

	@SerializedName("Trains")
	public List<TrainsItem> trains;

	public String getMessage() {
		return message;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getStatus() {
		return status;
	}

	public String getTotalTrains() {
		return totalTrains;
	}

	public List<TrainsItem> getTrains() {
		return trains;
	}

	@Override
	public String toString() {
		return 
				"TrainBetweenStationBean{" +
						"status = '" + status + '\'' + 
						",trains = '" + trains + '\'' + 
						",responseCode = '" + responseCode + '\'' + 
						",message = '" + message + '\'' + 
						",totalTrains = '" + totalTrains + '\'' + 
						"}";
	}
}
