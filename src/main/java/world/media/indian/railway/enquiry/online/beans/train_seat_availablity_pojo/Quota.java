package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quota of the seat-availability response.
 */
public class Quota implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("name")
	public String name;

	@Override
 	public String toString(){
		return 
			"Quota{" + 
			"code = '" + code + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
