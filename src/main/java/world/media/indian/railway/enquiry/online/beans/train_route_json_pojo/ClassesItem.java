/*
 * Carries one class entry for the route data, with available, code and name as strings set by Gson
 * from the annotated keys; with no toString override, printing it gives Object's
 * class-name-and-hash form.
 */
package world.media.indian.railway.enquiry.online.beans.train_route_json_pojo;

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
}
