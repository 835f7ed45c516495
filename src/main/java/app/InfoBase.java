package app;

import java.io.Serializable;

/**
 * Information tagged with a two-letter type code that each subclass sets.
 */
public class InfoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    protected String typeCode;
}
