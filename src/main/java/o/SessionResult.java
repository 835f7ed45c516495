package o;

/** What the home's session load (ApiSession.load) answers: whether it succeeded, and its data. */
public interface SessionResult {
    boolean isSuccess();

    Object getData();
}
