package o;

import java.util.Map;

/**
 * Stores and clears property values and records for a target, once ready.
 */
interface PropertyService {
    void ensureReady();

    void storeValue(PropertyValue value, TargetInfo target);

    void clearValue(PropertyValue value, TargetInfo target);

    void storeRecord(PropertyRecord record, TargetInfo target);

    void clearRecord(PropertyRecord record, TargetInfo target);

    Store store();

    Host host();

    /**
     * Loads what is stored under a key.
     */
    interface Store {
        java.lang.Object load(String key);
    }

    /**
     * The timed entries kept by callback id.
     */
    interface Host {
        Map<String, TimedEntry> entries();
    }
}
