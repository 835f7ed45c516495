package o;

import java.io.Serializable;

/** An attribute of a Catalog entry; Catalog reads none of its members. */
public class Attribute implements Serializable {
}
