package o;

/**
 * Two boolean queries with no arguments, so their answers depend only on the implementation's own
 * state.
 */
public interface CallbackRunnable$1 {

    boolean read();

    boolean write();
}
