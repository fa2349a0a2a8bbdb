/*
 * Bundles departure and arrival time strings, integer datePlus and halt values, and a TrainDetails
 * reference for one train. The setters store values unchecked, so the details reference may be
 * null.
 */
package world.media.indian.railway.enquiry.online.beans;

public class TdForSrcToDst {
    public String arr_time;
    public int datePlus;
    public String dept_time;
    public int halt;
    /**
     * Held by reference: setTrainDetails stores the given object, so later changes to it show
     * through getTrainDetails.
     */
    public TrainDetails trainDetails;

    public String getArr_time() {
        return this.arr_time;
    }

    public int getDatePlus() {
        return this.datePlus;
    }

    public String getDept_time() {
        return this.dept_time;
    }

    public int getHalt() {
        return this.halt;
    }

    public TrainDetails getTrainDetails() {
        return this.trainDetails;
    }

    public void setArr_time(String str) {
        this.arr_time = str;
    }

    public void setDatePlus(int datePlus) {
        this.datePlus = datePlus;
    }

    public void setDept_time(String str) {
        this.dept_time = str;
    }

    public void setHalt(int halt) {
        this.halt = halt;
    }

    public void setTrainDetails(TrainDetails trainDetails) {
        this.trainDetails = trainDetails;
    }
}
