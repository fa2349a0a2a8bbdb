/*
 * Holds one train from the trains-between-stations list, with its number, name, type, end stations
 * and times all kept exactly as the JSON strings arrive.
 */
package world.media.indian.railway.enquiry.online.newbeans.trainBetweenStation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

	/**
	 * Times are strings with no parsing here, so any format check or arithmetic, such as comparing
	 * departure and arrival, has to convert them first.
	 */
	@SerializedName("ArrivalTime")
	public String arrivalTime;

	@SerializedName("DepartureTime")
	public String departureTime;

	@SerializedName("Destination")
	public String destination;

	@SerializedName("Source")
	public String source;

	@SerializedName("TrainName")
	public String trainName;

	/**
	 * The train number is text, so values compare as strings: "9" sorts after "12".
	 */
	@SerializedName("TrainNo")
	public String trainNo;

	@SerializedName("TrainType")
	public String trainType;

	@SerializedName("TravelTime")
	public String travelTime;

	public String getArrivalTime() {
		return arrivalTime;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	public String getDestination() {
		return destination;
	}

	public String getSource() {
		return source;
	}

	public String getTrainName() {
		return trainName;
	}

	public String getTrainNo() {
		return trainNo;
	}

	public String getTrainType() {
		return trainType;
	}

	public String getTravelTime() {
		return travelTime;
	}

	@Override
	public String toString() {
		// A field missing from the JSON prints as 'null' here rather than failing.
		return 
				"TrainsItem{" +
						"travelTime = '" + travelTime + '\'' + 
						",destination = '" + destination + '\'' + 
						",departureTime = '" + departureTime + '\'' + 
						",trainNo = '" + trainNo + '\'' + 
						",trainName = '" + trainName + '\'' + 
						",trainType = '" + trainType + '\'' + 
						",source = '" + source + '\'' + 
						",arrivalTime = '" + arrivalTime + '\'' + 
						"}";
	}
}
