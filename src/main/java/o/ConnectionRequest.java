package o;

/**
 * Both getters return null until the fields are assigned.
 */
final class ConnectionRequest {
    private CompletionSource<Boolean> enabled;
    private Connection<?> connection;

    public final Connection<?> getConnection() {
        return this.connection;
    }

    public final CompletionSource<Boolean> getEnabled() {
        return this.enabled;
    }
}
