/*
 * A callback that is handed trip events through onEvent.
 */
package o;

public interface EventListener {
    void onEvent(TripEvent event);
}
