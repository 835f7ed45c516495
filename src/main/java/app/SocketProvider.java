package app;

/**
 * What a SocketFactoryCreator creates.
 */
public interface SocketProvider {
}
