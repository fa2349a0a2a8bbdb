package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Source station of the seat-availability response.
 */
public class FromStation implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("name")
	public String name;

	@Override
 	public String toString(){
		return 
			"FromStation{" + 
			"code = '" + code + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
