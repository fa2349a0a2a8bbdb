/*
 * Carries one class entry of a train; Gson fills the three string fields by reflection from the
 * JSON keys in the annotations, not through the setters.
 */
package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassesItem implements Serializable {

	@SerializedName("available")
	public String available;

	@SerializedName("code")
	public String code;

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
	 * Lists code before available, unlike the field order, and an absent value prints as null.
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
