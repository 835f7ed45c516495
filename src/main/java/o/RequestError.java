package o;

/**
 * The error a RequestCallback is told of.
 */
public interface RequestError {
}
