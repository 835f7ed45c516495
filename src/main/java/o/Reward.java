package o;

import java.io.Serializable;

/** A reward attached to a Catalog entry; Catalog reads none of its members. */
public class Reward implements Serializable {
}
