package app;

/**
 * Forwards each event to its owner.
 */
final class EventForwarder implements EventCallback {
    @Override
    public final void onEvent(EventSource receiver) {
        // The receiver argument is ignored; every event goes to the same owner.
        owner.handle();
    }

    EventForwarder(EventTarget owner) {
        this.owner = owner;
    }

    private final EventTarget owner;
}
