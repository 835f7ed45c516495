package o;

import java.io.Serializable;

/** A tax of a Catalog entry; Catalog reads none of its members. */
public class Tax implements Serializable {
}
