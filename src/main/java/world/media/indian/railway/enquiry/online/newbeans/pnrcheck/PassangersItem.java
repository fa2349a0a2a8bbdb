/*
 * Holds one passenger entry of a PNR response as three Strings that Gson fills from the annotated
 * keys, plus a toString for logging. Values are kept exactly as received, and an absent key leaves
 * its field null.
 */
package world.media.indian.railway.enquiry.online.newbeans.pnrcheck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassangersItem implements Serializable {
    @SerializedName("BookingStatus")
    public String bookingStatus;
    @SerializedName("CurrentStatus")
    public String currentStatus;
    @SerializedName("Passenger")
    public String passenger;

    public String getBookingStatus() {
        return this.bookingStatus;
    }

    public String getCurrentStatus() {
        return this.currentStatus;
    }

    public String getPassenger() {
        return this.passenger;
    }

    @Override
    public String toString() {
        // Prints currentStatus first. For example, currentStatus "CNF", bookingStatus null and
        // passenger "P1" give PassangersItem{currentStatus = 'CNF',bookingStatus =
        // 'null',passenger = 'P1'}.
        StringBuilder builder = new StringBuilder().append("PassangersItem{currentStatus = '");
        builder.append(this.currentStatus);
        builder.append('\'');
        builder.append(",bookingStatus = '");
        builder.append(this.bookingStatus);
        builder.append('\'');
        builder.append(",passenger = '");
        builder.append(this.passenger);
        builder.append('\'');
        builder.append("}");
        return builder.toString();
    }
}
