package o;

/**
 * Receives the events of requests.
 */
abstract class RequestEventHandler {
    public abstract void onEvent(RequestEvent event);
}
