package o;

import java.io.Serializable;

/** A text of a Selection; Selection reads none of its members. */
public class SelectionText implements Serializable {
}
