/*
 * Holds one code and runs pair from the days list of a seat availability train, both raw JSON
 * strings set by Gson.
 */
package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DaysItem implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("runs")
	public String runs;

	public String getCode(){
		return code;
	}

	public String getRuns(){
		return runs;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setRuns(String runs){
		this.runs = runs;
	}

	/**
	 * A missing key prints as null inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"DaysItem{" + 
			"code = '" + code + '\'' + 
			",runs = '" + runs + '\'' + 
			"}";
		}
}
