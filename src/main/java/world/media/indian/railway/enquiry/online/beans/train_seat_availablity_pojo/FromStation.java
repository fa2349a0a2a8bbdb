package world.media.indian.railway.enquiry.online.beans.train_seat_availablity_pojo;

import java.io.Serializable;

/**
 * Source station of the seat-availability response; nothing reads its contents, so it holds none.
 */
public class FromStation implements Serializable {
}
