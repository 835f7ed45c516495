package o;

/**
 * A connection a ConnectionFactory creates from a ConnectionRequest.
 */
public interface Connection<T> {
}
