/*
 * Wraps the station-to-code reply: status, response code and message sit beside a Station list
 * whose entries Gson builds as StationItem objects.
 */
package world.media.indian.railway.enquiry.online.newbeans.stationtocode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StationToCodeBean implements Serializable {

	/**
	 * Declared as Object, so Gson stores whatever JSON type arrives here, such as a String, a
	 * Double or a Map.
	 */
	@SerializedName("Message")
	public Object message;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Station")
	public List<StationItem> station;

	@SerializedName("Status")
	public String status;

	public Object getMessage() {
		return message;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public List<StationItem> getStation() {
		return station;
	}

	public String getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return 
				"StationToCodeBean{" +
						"status = '" + status + '\'' + 
						",station = '" + station + '\'' + 
						",responseCode = '" + responseCode + '\'' + 
						",message = '" + message + '\'' + 
						"}";
	}
}
