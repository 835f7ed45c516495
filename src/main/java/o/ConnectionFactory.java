/*
 * Creates a Connection from a request and maps connection settings to adjusted settings.
 */
package o;

public interface ConnectionFactory {
    Connection create(ConnectionRequest request);

    ConnectionSettings adjustSettings(ConnectionSettings settings);
}
