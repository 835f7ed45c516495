package o;

/**
 * A source of values of type T, read with get().
 */
public interface ValueSource<T> {
    T get();
}
