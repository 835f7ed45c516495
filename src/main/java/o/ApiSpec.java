package o;

/**
 * An API that clients connect to: its name, the builder of its clients (whose priority ranks its
 * failures) and the key its client is found under.
 */
public final class ApiSpec<O> {
    private final String name;
    private final ClientBuilder<?, O> descriptor;
    private final ClientKey<?> clientKey;

    public <C extends Client> ApiSpec(String name, ClientBuilder<C, O> descriptor, ClientKey<C> clientKey) {
        this.name = name;
        this.descriptor = descriptor;
        this.clientKey = clientKey;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }

    public ClientBuilder<?, O> getDescriptor() {
        return descriptor;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Finds the client of an API; compared by identity.
     */
    public static final class ClientKey<C extends BaseClient> {
    }

    /**
     * Any client of an API.
     */
    public interface BaseClient {
    }

    /**
     * A client that may need an account and may be optional to the connection.
     */
    public interface Client extends BaseClient {
        boolean requiresAccount();

        boolean isOptional();
    }

    /**
     * Builds the clients of an API; a lower priority value ranks its failures first.
     */
    public abstract static class ClientBuilder<C extends Client, O> {
        public int getPriority() {
            return Integer.MAX_VALUE;
        }
    }
}
