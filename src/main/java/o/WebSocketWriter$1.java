package o;

/**
 * Reads stored values by key.
 */
public interface WebSocketWriter$1 {
    java.lang.Object read(String key);
}
