package o;

/**
 * The name and version of a library, as registered with the components.
 */
public final class ServiceKey {
    private final String libraryName;
    private final String version;

    private ServiceKey(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public static ServiceKey of(String libraryName, String version) {
        return new ServiceKey(libraryName, version);
    }
}
