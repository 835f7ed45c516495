package o;

/**
 * The key and value types of a map field's entries.
 */
final class MapEntryInfo<K, V> {
}
