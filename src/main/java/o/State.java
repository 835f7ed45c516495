package o;

/**
 * A unit of work that can be begun, cleared and released, and reports how it stands.
 */
public interface State {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean hasResult();

    boolean isCleared();

    boolean isFailed();

    void release();

    boolean isEquivalentTo(State state);
}
