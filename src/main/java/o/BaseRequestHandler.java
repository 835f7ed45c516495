package o;

/**
 * The base of request handlers such as SelectableBase.
 */
public abstract class BaseRequestHandler {
}
