package o;

import java.io.Serializable;

/**
 * One item of a report's metadata; Serializable like the metadata that holds it.
 */
public class ReportItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
