/*
 * One stop in a train's route, tied to a train by an integer trainId. It holds station name,
 * arrival and distance as strings, plus integer datePlus and halt values.
 */
package world.media.indian.railway.enquiry.online.beans;

public class TrainRoute {
    public String arrival;
    public int datePlus;
    public String dist;
    /**
     * halt is an int here but a string in Stations, so moving values between the two needs a
     * conversion.
     */
    public int halt;
    public String stationName;
    public int trainId;

    public String getArrival() {
        return this.arrival;
    }

    public int getDatePlus() {
        return this.datePlus;
    }

    public String getDist() {
        return this.dist;
    }

    public int getHalt() {
        return this.halt;
    }

    public String getStationName() {
        return this.stationName;
    }

    public int getTrainId() {
        return this.trainId;
    }

    public void setArrival(String str) {
        this.arrival = str;
    }

    public void setDatePlus(int datePlus) {
        this.datePlus = datePlus;
    }

    public void setDist(String str) {
        this.dist = str;
    }

    public void setHalt(int halt) {
        this.halt = halt;
    }

    public void setStationName(String str) {
        this.stationName = str;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }
}
