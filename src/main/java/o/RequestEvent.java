package o;

/**
 * An event in the life of a request; handle() does what the event stands for.
 */
abstract class RequestEvent {
    abstract void handle();
}
