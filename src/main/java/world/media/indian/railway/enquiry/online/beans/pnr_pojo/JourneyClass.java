/*
 * Pairs a class code string with a name held as a plain Object.
 */
package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JourneyClass implements Serializable {

	@SerializedName("code")
	public String code;

	/**
	 * Gson picks the runtime type from the JSON value: a string gives a String, a number a Double,
	 * an object a map, and null stays null, so check the type before casting.
	 */
	@SerializedName("name")
	public Object name;

	public String getCode(){
		return code;
	}

	public Object getName(){
		return name;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setName(Object name){
		this.name = name;
	}

	@Override
 	public String toString(){
		return 
			"JourneyClass{" + 
			"code = '" + code + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
