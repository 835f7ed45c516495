package app;

/**
 * Where an event handed to an EventCallback came from.
 */
interface EventSource {
}
