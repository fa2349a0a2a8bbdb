/*
 * Holds one passenger row of a PNR reply: a number plus booking and current status strings copied
 * from the JSON by Gson.
 */
package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassengersItem implements Serializable {

	/**
	 * Primitive, so a missing no key reads as 0 rather than null.
	 */
	@SerializedName("no")
	public int no;

	@SerializedName("current_status")
	public String currentStatus;

	@SerializedName("booking_status")
	public String bookingStatus;

	public String getBookingStatus(){
		return bookingStatus;
	}

	public String getCurrentStatus(){
		return currentStatus;
	}

	public int getNo(){
		return no;
	}

	public void setBookingStatus(String bookingStatus){
		this.bookingStatus = bookingStatus;
	}

	public void setCurrentStatus(String currentStatus){
		this.currentStatus = currentStatus;
	}

	public void setNo(int no){
		this.no = no;
	}

	/**
	 * Quotes every value, the int as well, so a no of 3 prints as no = '3'.
	 */
	@Override
 	public String toString(){
		return 
			"PassengersItem{" + 
			"no = '" + no + '\'' + 
			",current_status = '" + currentStatus + '\'' + 
			",booking_status = '" + bookingStatus + '\'' + 
			"}";
		}
}
