/*
 * Callback that is handed a SessionState when a session's state changes.
 */
package o;

public interface StateListener {
    void onStateChanged(SessionState state);
}
