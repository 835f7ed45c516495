package o;

import java.io.Serializable;

/** The seller of a PartyTransaction. */
public class Seller implements Serializable {
}
