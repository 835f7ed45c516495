/*
 * Creates a SocketProvider configured from the given ProxySettings.
 */
package app;

public interface SocketFactoryCreator
{
  public abstract SocketProvider create(ProxySettings settings);
}
