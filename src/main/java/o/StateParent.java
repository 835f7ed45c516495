package o;

/**
 * Coordinates child states: whether a child may act, and what happened to it.
 */
public interface StateParent {
    boolean canAccept(State state);

    boolean canRead(State state);

    boolean canWrite(State state);

    boolean hasAnyResult();

    void onSucceeded(State state);

    void onFailed(State state);
}
