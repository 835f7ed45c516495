package o;

/**
 * Reads messages of type T.
 */
public interface MessageParser<T> {
}
