package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import java.io.Serializable;

/**
 * Boarding station of a PNR record; nothing reads its contents, so it holds none.
 */
public class BoardingPoint implements Serializable {
}
