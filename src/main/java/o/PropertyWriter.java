package o;

/**
 * Writes a named property for an origin, stamped with the given time.
 */
interface PropertyWriter {
    void writeProperty(String origin, String name, java.lang.Object value, long timestamp);
}
