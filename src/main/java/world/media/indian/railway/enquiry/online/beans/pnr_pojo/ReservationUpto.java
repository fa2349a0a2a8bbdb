package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import java.io.Serializable;

/**
 * Station the reservation runs up to of a PNR record; nothing reads its contents, so it holds none.
 */
public class ReservationUpto implements Serializable {
}
