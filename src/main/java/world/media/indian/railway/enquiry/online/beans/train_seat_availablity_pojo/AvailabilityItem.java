package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day of the seat-availability response.
 */
public class AvailabilityItem implements Serializable {

	@SerializedName("date")
	public String date;

	@SerializedName("status")
	public String status;

	@Override
 	public String toString(){
		return 
			"AvailabilityItem{" + 
			"date = '" + date + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
