/*
 * Maps a PNR status JSON response onto Strings plus a list of PassangersItem, one per element of
 * the JSON Passangers array, all written by Gson through the key named in each annotation. The
 * bean offers only getters, though the public fields can still be assigned directly. Fields hold
 * what the response sent without parsing. journeyDate stays text, and trainNumber is not turned
 * into a number, so any leading zeros survive.
 */
package world.media.indian.railway.enquiry.online.newbeans.pnrcheck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PNRCheckBean implements Serializable {
    @SerializedName("ChatPrepared")
    public String chatPrepared;
    @SerializedName("From")
    public String from;
    @SerializedName("JourneyClass")
    public String journeyClass;
    @SerializedName("JourneyDate")
    public String journeyDate;
    /**
     * Gson matches the annotation's key text exactly, so renaming the field is harmless but
     * changing the quoted string stops the list from being filled. A missing key leaves this null
     * rather than empty.
     */
    @SerializedName("Passangers")
    public List<PassangersItem> passangers;
    @SerializedName("PnrNumber")
    public String pnrNumber;
    @SerializedName("ResponseCode")
    public String responseCode;
    @SerializedName("Status")
    public String status;
    @SerializedName("To")
    public String to;
    @SerializedName("TrainName")
    public String trainName;
    @SerializedName("TrainNumber")
    public String trainNumber;

    public String getChatPrepared() {
        return this.chatPrepared;
    }

    public String getFrom() {
        return this.from;
    }

    public String getJourneyClass() {
        return this.journeyClass;
    }

    public String getJourneyDate() {
        return this.journeyDate;
    }

    public List<PassangersItem> getPassangers() {
        return this.passangers;
    }

    public String getPnrNumber() {
        return this.pnrNumber;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTo() {
        return this.to;
    }

    public String getTrainName() {
        return this.trainName;
    }

    public String getTrainNumber() {
        return this.trainNumber;
    }

    @Override
    public String toString() {
        // Output starts with status and follows a fixed order unrelated to declaration order.
        // passangers is printed through List.toString, which calls PassangersItem.toString for
        // each element, and null fields show as 'null'.
        StringBuilder builder = new StringBuilder().append("PNRCheckBean{status = '");
        builder.append(this.status);
        builder.append('\'');
        builder.append(",responseCode = '");
        builder.append(this.responseCode);
        builder.append('\'');
        builder.append(",trainNumber = '");
        builder.append(this.trainNumber);
        builder.append('\'');
        builder.append(",passangers = '");
        builder.append(this.passangers);
        builder.append('\'');
        builder.append(",pnrNumber = '");
        builder.append(this.pnrNumber);
        builder.append('\'');
        builder.append(",trainName = '");
        builder.append(this.trainName);
        builder.append('\'');
        builder.append(",chatPrepared = '");
        builder.append(this.chatPrepared);
        builder.append('\'');
        builder.append(",journeyClass = '");
        builder.append(this.journeyClass);
        builder.append('\'');
        builder.append(",from = '");
        builder.append(this.from);
        builder.append('\'');
        builder.append(",to = '");
        builder.append(this.to);
        builder.append('\'');
        builder.append(",journeyDate = '");
        builder.append(this.journeyDate);
        builder.append('\'');
        builder.append("}");
        return builder.toString();
    }
}
