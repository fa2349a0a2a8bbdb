/*
 * Describes the train in a seat availability reply; Gson fills the number, the name and the two
 * lists of this package's class and day items from their keys.
 */
package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Train implements Serializable {

	@SerializedName("number")
	public String number;

	/**
	 * Null, not empty, when the key is absent from the JSON.
	 */
	@SerializedName("classes")
	public List<ClassesItem> classes;

	@SerializedName("name")
	public String name;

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

	/**
	 * Prints each list through List.toString, so each element's own toString appears inside
	 * brackets.
	 */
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
