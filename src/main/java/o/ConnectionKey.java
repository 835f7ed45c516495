package o;

/**
 * The key a connection's availability result is kept under: one per API.
 */
public final class ConnectionKey<O> {
    private final ApiSpec<O> api;

    ConnectionKey(ApiSpec<O> api) {
        this.api = api;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof ConnectionKey && ((ConnectionKey<?>) other).api == api;
    }

    @Override
    public int hashCode() {
        return java.lang.System.identityHashCode(api);
    }
}
