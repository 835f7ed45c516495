package o;

/**
 * A status change, by its code.
 */
public final class StatusEvent {
    final int code;

    StatusEvent(int code) {
        this.code = code;
    }
}
