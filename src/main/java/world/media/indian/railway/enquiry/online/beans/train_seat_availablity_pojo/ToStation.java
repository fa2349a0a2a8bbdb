package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import java.io.Serializable;

/**
 * Destination station of the seat-availability response; nothing reads its contents, so it holds none.
 */
public class ToStation implements Serializable {
}
