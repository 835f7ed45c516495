package o;

import java.io.Serializable;

/** A hint of a Selection; Selection reads none of its members. */
public class SelectionHint implements Serializable {
}
