package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import java.io.Serializable;

/**
 * Travel class of the seat-availability response; nothing reads its contents, so it holds none.
 */
public class JourneyClass implements Serializable {
}
