package o;

/**
 * An entry that an AnalyticsStore returns for a key.
 */
public interface StoredEntry {
}
