package o;

import java.io.Serializable;

/** The buyer of a PartyTransaction. */
public class Buyer implements Serializable {
}
