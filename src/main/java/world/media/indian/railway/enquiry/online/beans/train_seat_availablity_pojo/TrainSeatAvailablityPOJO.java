/*
 * Holds the parsed reply to a seat availability query: Gson maps each annotated JSON key onto a
 * public field, among them the quota, both stations, the journey class, an availability list and
 * the train from this package. The accessors only read and write the fields, and Gson sets the
 * fields directly.
 */
package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainSeatAvailablityPOJO implements Serializable {

	/**
	 * Stays 0 when the key is missing, and a non-integer or out-of-range number makes Gson throw
	 * while parsing.
	 */
	@SerializedName("response_code")
	public int responseCode;

	@SerializedName("quota")
	public Quota quota;

	@SerializedName("from_station")
	public FromStation fromStation;

	@SerializedName("journey_class")
	public JourneyClass journeyClass;

	/**
	 * Null if the key is absent; with no imports for them, the item type and the quota, station
	 * and class types all resolve within this package.
	 */
	@SerializedName("availability")
	public List<AvailabilityItem> availability;

	@SerializedName("debit")
	public int debit;

	@SerializedName("to_station")
	public ToStation toStation;

	@SerializedName("train")
	public Train train;

	public List<AvailabilityItem> getAvailability(){
		return availability;
	}

	public int getDebit(){
		return debit;
	}

	public FromStation getFromStation(){
		return fromStation;
	}

	public JourneyClass getJourneyClass(){
		return journeyClass;
	}

	public Quota getQuota(){
		return quota;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public ToStation getToStation(){
		return toStation;
	}

	public Train getTrain(){
		return train;
	}

	public void setAvailability(List<AvailabilityItem> availability){
		this.availability = availability;
	}

	public void setDebit(int debit){
		this.debit = debit;
	}

	public void setFromStation(FromStation fromStation){
		this.fromStation = fromStation;
	}

	public void setJourneyClass(JourneyClass journeyClass){
		this.journeyClass = journeyClass;
	}

	public void setQuota(Quota quota){
		this.quota = quota;
	}

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public void setToStation(ToStation toStation){
		this.toStation = toStation;
	}

	public void setTrain(Train train){
		this.train = train;
	}

	/**
	 * Nested values print through their own toString methods inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"TrainSeatAvailablityPOJO{" + 
			"response_code = '" + responseCode + '\'' + 
			",quota = '" + quota + '\'' + 
			",from_station = '" + fromStation + '\'' + 
			",journey_class = '" + journeyClass + '\'' + 
			",availability = '" + availability + '\'' + 
			",debit = '" + debit + '\'' + 
			",to_station = '" + toStation + '\'' + 
			",train = '" + train + '\'' + 
			"}";
		}
}
