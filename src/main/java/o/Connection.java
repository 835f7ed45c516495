package o;

/**
 * A connection that carries values of type T.
 */
public interface Connection<T> {
}
