package o;

/**
 * A source of values of type T, read with write().
 */
public interface ValueSource<T> {
    T write();
}
