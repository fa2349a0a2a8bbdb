/*
 * Holds one station entry from the station-to-code reply: Gson fills the fields from the annotated
 * JSON keys, keeping NameEn and NameHn separately, and the getters return them unchanged.
 */
package world.media.indian.railway.enquiry.online.newbeans.stationtocode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StationItem implements Serializable {

	/**
	 * Latitude and longitude arrive as strings, so callers must parse them, e.g. with
	 * Double.parseDouble, before using them as coordinates.
	 */
	@SerializedName("Latitude")
	public String latitude;

	@SerializedName("Longitude")
	public String longitude;

	@SerializedName("NameEn")
	public String nameEn;

	@SerializedName("NameHn")
	public String nameHn;

	@SerializedName("StationCode")
	public String stationCode;

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getNameEn() {
		return nameEn;
	}

	public String getNameHn() {
		return nameHn;
	}

	public String getStationCode() {
		return stationCode;
	}

	@Override
	public String toString() {
		return 
				"StationItem{" +
						"nameHn = '" + nameHn + '\'' + 
						",nameEn = '" + nameEn + '\'' + 
						",latitude = '" + latitude + '\'' + 
						",stationCode = '" + stationCode + '\'' + 
						",longitude = '" + longitude + '\'' + 
						"}";
	}
}
