/*
 * Describes one train by an integer id, number and name strings, and a days array; the getters and
 * setters pass values through unchanged.
 */
package world.media.indian.railway.enquiry.online.beans;

public class TrainDetails {
    public boolean[] days;
    public int id;
    public String trainNO;
    public String trainName;

    public boolean[] getDays() {
        return this.days;
    }

    public int getId() {
        return this.id;
    }

    public String getTrainNO() {
        return this.trainNO;
    }

    public String getTrainName() {
        return this.trainName;
    }

    /**
     * Stores the caller's array itself, so later changes to it show through getDays.
     */
    public void setDays(boolean[] days) {
        this.days = days;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTrainNO(String str) {
        this.trainNO = str;
    }

    public void setTrainName(String str) {
        this.trainName = str;
    }
}
