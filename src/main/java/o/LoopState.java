package o;

/**
 * The state of a loop and the callback it reports to.
 */
public final class LoopState {
    private LoopState() {
    }

    /**
     * Told about the loop.
     */
    public interface Callback {
    }
}
