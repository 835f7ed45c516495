// Stand-in: a measurement setting of the device's configuration service, which is not part of
// this app; every flag reads the default it was created with.
package o;

public final class Flag<T> {
    private final T defaultValue;

    Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
