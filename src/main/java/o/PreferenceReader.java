package o;

/**
 * Reads stored values by key.
 */
public interface PreferenceReader {
    java.lang.Object read(String key);
}
