/*
 * Looks up a Long by string key and registers Connection objects.
 */
package o;

public interface ConnectionRegistry {
    Long lookup(String key);

    void register(Connection connection);
}
