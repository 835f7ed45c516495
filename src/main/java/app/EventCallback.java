package app;

/**
 * Told of each event, with the source it came from.
 */
interface EventCallback {
    void onEvent(EventSource receiver);
}
