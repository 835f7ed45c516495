package o;

/**
 * Receiver of values of type T.
 */
public interface Observer<T> {
}
