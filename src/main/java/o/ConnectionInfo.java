package o;

/**
 * What a client asked for one API when it connected.
 */
public final class ConnectionInfo {
    public final ApiSpec<?> api;

    public ConnectionInfo(ApiSpec<?> api) {
        this.api = api;
    }
}
