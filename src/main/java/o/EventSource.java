package o;

/**
 * A source of status events, sent out through its dispatcher.
 */
public class EventSource {
    final Dispatcher dispatcher;

    public EventSource(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Sends status events on.
     */
    public interface Dispatcher {
        void dispatch(StatusEvent event);
    }
}
