package o;

/** The outcome carried by an SDK result event. */
public enum ResultStatus {
    SUCCESS,
    FAILURE,
    TRUE
}
