package o;

/**
 * A named value with the time it was set.
 */
final class TimedEntry {
    final String name;
    final String value;
    final long timestamp;

    TimedEntry(String name, String value, long timestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }
}
