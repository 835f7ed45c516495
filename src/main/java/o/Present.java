/*
 * Present holds a reference as an Optional: isPresent always answers true, and get returns the
 * stored reference unchanged.
 */
package o;

/**
 * The Optional that holds a reference.
 */
final class Present<T> extends Optional<T> {
    private static final long serialVersionUID = 0;
    private final T reference;

    Present(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }
}
