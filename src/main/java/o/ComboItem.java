package o;

import java.io.Serializable;

/** An item of a Catalog combo; Catalog reads none of its members. */
public class ComboItem implements Serializable {
}
