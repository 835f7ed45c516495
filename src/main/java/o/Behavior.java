package o;

/**
 * What a BehaviorFactory builds for a context and a listener.
 */
public interface Behavior {
    /**
     * Told about the behavior that was built for it.
     */
    interface Listener {
    }
}
