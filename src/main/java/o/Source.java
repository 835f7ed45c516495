package o;

/** Who an SDK result event is about. */
public enum Source {
    USER,
    EXTRA_INFORMATION
}
