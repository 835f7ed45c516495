package o;

import java.io.Serializable;

/** The mode of a Selection; Selection reads none of its members. */
public class SelectionMode implements Serializable {
}
