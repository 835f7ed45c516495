package o;

/**
 * A listener for values of type T.
 */
public interface Listener<T> {
}
