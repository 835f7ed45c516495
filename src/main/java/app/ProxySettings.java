package app;

/**
 * Proxy settings a SocketFactoryCreator builds its socket provider from.
 */
public interface ProxySettings {
}
