package o;

/** The loyalty service session (SessionClient) under the name its callers use. */
public interface EndpointConfig extends SessionClient {
}
