package o;

/** One image load and its state. */
public interface LoadTask {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isResultSet();

    boolean isCleared();

    boolean isFailed();

    void recycle();

    /** True when the other task loads the same image in the same way. */
    boolean isEquivalentTo(LoadTask other);
}
