package app;

import java.io.Serializable;

/** One item of a SessionInfo. */
public class SessionItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
