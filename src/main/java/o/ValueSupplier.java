package o;

/**
 * Supplies a value of type T on each get call.
 */
public interface ValueSupplier<T> {
    T get();
}
