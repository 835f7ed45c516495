package o;

/** Stand-in for the reporting service's module (see ServiceRegistry): it holds its key. */
public final class ServiceModule {
    private final String key;

    public ServiceModule(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
