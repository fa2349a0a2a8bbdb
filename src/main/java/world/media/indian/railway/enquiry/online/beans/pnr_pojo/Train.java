/*
 * Describes the train in a PNR reply: number and name as strings, plus lists of this package's
 * class and day entries, each filled by Gson from its annotated key.
 */
package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Train implements Serializable {

	/**
	 * Kept as a String; Gson also accepts a JSON number here and stores its text.
	 */
	@SerializedName("number")
	public String number;

	@SerializedName("classes")
	public List<ClassesItem> classes;

	@SerializedName("name")
	public String name;

	/**
	 * Either list is null when its key is absent, and toString then prints null for it.
	 */
	@SerializedName("days")
	public List<DaysItem> days;

	public List<ClassesItem> getClasses(){
		return classes;
	}

	public List<DaysItem> getDays(){
		return days;
	}

	public String getName(){
		return name;
	}

	public String getNumber(){
		return number;
	}

	public void setClasses(List<ClassesItem> classes){
		this.classes = classes;
	}

	public void setDays(List<DaysItem> days){
		this.days = days;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setNumber(String number){
		this.number = number;
	}

	@Override
 	public String toString(){
		return 
			"Train{" + 
			"number = '" + number + '\'' + 
			",classes = '" + classes + '\'' + 
			",name = '" + name + '\'' + 
			",days = '" + days + '\'' + 
			"}";
		}
}
