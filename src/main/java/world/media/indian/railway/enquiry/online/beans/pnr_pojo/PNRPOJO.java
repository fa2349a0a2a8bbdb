/*
 * Holds the whole parsed reply to a PNR lookup: Gson maps each snake_case JSON key named in the
 * annotations onto a public field, nesting the passenger list, the stations, class, boarding
 * point, reservation and train objects. The getters and setters only read and write those fields
 * with no checks, and Gson sets the fields without calling the setters. Java serialization of an
 * instance also writes every nested object, so each referenced type must itself be serializable or
 * writing fails.
 */
package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PNRPOJO implements Serializable {

	/**
	 * Left at 0 when the key is absent, so a 0 here cannot be told apart from a missing code.
	 */
	@SerializedName("response_code")
	public int responseCode;

	/**
	 * Null if the JSON has no passengers key; its size is not checked against totalPassengers,
	 * which is read separately.
	 */
	@SerializedName("passengers")
	public List<PassengersItem> passengers;

	@SerializedName("reservation_upto")
	public ReservationUpto reservationUpto;

	@SerializedName("from_station")
	public FromStation fromStation;

	@SerializedName("journey_class")
	public JourneyClass journeyClass;

	@SerializedName("boarding_point")
	public BoardingPoint boardingPoint;

	/**
	 * Defaults to false when the key is missing, the same as an explicit false.
	 */
	@SerializedName("chart_prepared")
	public boolean chartPrepared;

	@SerializedName("pnr")
	public String pnr;

	/**
	 * As with the other int fields, a JSON value that is not an integer or lies outside int range
	 * makes Gson throw during parsing.
	 */
	@SerializedName("debit")
	public int debit;

	/**
	 * Kept as the raw string from the JSON; no parsing or format check happens here.
	 */
	@SerializedName("doj")
	public String doj;

	@SerializedName("to_station")
	public ToStation toStation;

	@SerializedName("train")
	public Train train;

	@SerializedName("total_passengers")
	public int totalPassengers;

	public BoardingPoint getBoardingPoint(){
		return boardingPoint;
	}

	public int getDebit(){
		return debit;
	}

	public String getDoj(){
		return doj;
	}

	public FromStation getFromStation(){
		return fromStation;
	}

	public JourneyClass getJourneyClass(){
		return journeyClass;
	}

	public List<PassengersItem> getPassengers(){
		return passengers;
	}

	public String getPnr(){
		return pnr;
	}

	public ReservationUpto getReservationUpto(){
		return reservationUpto;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public ToStation getToStation(){
		return toStation;
	}

	public int getTotalPassengers(){
		return totalPassengers;
	}

	public Train getTrain(){
		return train;
	}

	public boolean isChartPrepared(){
		return chartPrepared;
	}

	public void setBoardingPoint(BoardingPoint boardingPoint){
		this.boardingPoint = boardingPoint;
	}

	public void setChartPrepared(boolean chartPrepared){
		this.chartPrepared = chartPrepared;
	}

	public void setDebit(int debit){
		this.debit = debit;
	}

	public void setDoj(String doj){
		this.doj = doj;
	}

	public void setFromStation(FromStation fromStation){
		this.fromStation = fromStation;
	}

	public void setJourneyClass(JourneyClass journeyClass){
		this.journeyClass = journeyClass;
	}

	public void setPassengers(List<PassengersItem> passengers){
		this.passengers = passengers;
	}

	public void setPnr(String pnr){
		this.pnr = pnr;
	}

	public void setReservationUpto(ReservationUpto reservationUpto){
		this.reservationUpto = reservationUpto;
	}

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public void setToStation(ToStation toStation){
		this.toStation = toStation;
	}

	public void setTotalPassengers(int totalPassengers){
		this.totalPassengers = totalPassengers;
	}

	public void setTrain(Train train){
		this.train = train;
	}

	/**
	 * Nested objects print through their own toString, and the list uses the bracketed,
	 * comma-separated form of List.toString.
	 */
	@Override
 	public String toString(){
		return 
			"PNRPOJO{" + 
			"response_code = '" + responseCode + '\'' + 
			",passengers = '" + passengers + '\'' + 
			",reservation_upto = '" + reservationUpto + '\'' + 
			",from_station = '" + fromStation + '\'' + 
			",journey_class = '" + journeyClass + '\'' + 
			",boarding_point = '" + boardingPoint + '\'' + 
			",chart_prepared = '" + chartPrepared + '\'' + 
			",pnr = '" + pnr + '\'' + 
			",debit = '" + debit + '\'' + 
			",doj = '" + doj + '\'' + 
			",to_station = '" + toStation + '\'' + 
			",train = '" + train + '\'' + 
			",total_passengers = '" + totalPassengers + '\'' + 
			"}";
		}
}
