/*
 * Carries one code and runs pair from a train's days list, both kept as raw JSON strings that Gson
 * sets directly.
 */
package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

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
	 * A key missing from the JSON leaves its field null, which prints here as 'null'.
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
