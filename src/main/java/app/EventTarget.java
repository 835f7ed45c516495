package app;

/**
 * The owner that an EventForwarder hands every event to.
 */
interface EventTarget {
    void handle();
}
