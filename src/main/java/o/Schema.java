package o;

/**
 * How messages of type T are read, written and merged.
 */
interface Schema<T> {
}
