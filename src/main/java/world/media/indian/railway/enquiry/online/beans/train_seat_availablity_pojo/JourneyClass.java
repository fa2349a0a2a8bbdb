package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Travel class of the seat-availability response.
 */
public class JourneyClass implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("name")
	public String name;

	@Override
 	public String toString(){
		return 
			"JourneyClass{" + 
			"code = '" + code + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
