/*
 * Immutable record of one event that keeps its code, description, id, name and value as given,
 * plus a timestamp taken at construction.
 */
package o;

class EventRecord {
    private final String id;
    private final String name;
    private final String timestamp;
    private final String description;
    private final String code;
    private final String value;

    public EventRecord(String code, String description, String event_id, String event_name, String value) {
        this.name = event_name;
        this.description = description;
        this.id = event_id;
        this.code = code;
        // Read from the current wall-clock time when the record is built and formatted by
        // IsoTimestamps.
        this.timestamp = IsoTimestamps.format(java.lang.System.currentTimeMillis());
        this.value = value;
    }

}
