package o;

/**
 * The generic result of ValueProvider.provide.
 */
public interface ProvidedResult<T> {
}
