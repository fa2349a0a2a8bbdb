/*
 * Holds one code and runs pair for a route train, both raw strings; with no toString override,
 * logging it shows only the class name and hash.
 */
package world.media.indian.railway.enquiry.online.beans.train_route_json_pojo;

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
}
