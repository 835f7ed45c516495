package o;

import java.io.Serializable;

/** The header of a MenuSection; MenuSection reads none of its members. */
public class MenuHeader implements Serializable {
}
