/*
 * Carries one class entry of the seat availability data; Gson sets the three strings from the
 * annotated keys, and the order of the fields here does not matter to it.
 */
package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassesItem implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("available")
	public String available;

	@SerializedName("name")
	public String name;

	public String getAvailable(){
		return available;
	}

	public String getCode(){
		return code;
	}

	public String getName(){
		return name;
	}

	public void setAvailable(String available){
		this.available = available;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setName(String name){
		this.name = name;
	}

	/**
	 * Output order is code, available, name, which matches the field order in this class.
	 */
	@Override
 	public String toString(){
		return 
			"ClassesItem{" + 
			"code = '" + code + '\'' + 
			",available = '" + available + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
