package o;

import java.io.Serializable;

/**
 * The options of a report configuration; Serializable like the configuration that holds them.
 */
public class ReportOptions implements Serializable {
    private static final long serialVersionUID = 1L;
}
