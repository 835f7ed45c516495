// Stand-in: a named measurement setting of the device's configuration service, which is not part
// of this app; every flag reads the default it was created with.
package o;

public class Flag<T> {
    private final String name;
    private final T defaultValue;

    Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
