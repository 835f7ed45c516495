package o;

import java.io.Serializable;

/** A coordinate of a Catalog entry; Catalog reads none of its members. */
public class Coordinate implements Serializable {
}
