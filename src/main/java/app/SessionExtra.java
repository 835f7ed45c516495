package app;

import java.io.Serializable;

/** One extra of a SessionInfo. */
public class SessionExtra implements Serializable {
    private static final long serialVersionUID = 1L;
}
