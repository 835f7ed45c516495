/*
 * Stands for an Optional with no value, using one shared instance.
 */
package o;

/**
 * The Optional that holds nothing.
 */
final class Absent extends Optional<Object> {
    static final Absent INSTANCE = new Absent();
    private static final long serialVersionUID = 0;

    private Absent() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    /**
     * Deserialising returns the shared INSTANCE, so every absent value stays one object.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
