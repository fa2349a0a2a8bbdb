package world.media.indian.railway.enquiry.online.beans.pnr_pojo;

import java.io.Serializable;

/**
 * Source station of a PNR record; nothing reads its contents, so it holds none.
 */
public class FromStation implements Serializable {
}
