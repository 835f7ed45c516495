package o;

import java.util.Map;

/**
 * Hands a map entry's key and value to a listener.
 */
final class EntryProcessor {
    private EntryProcessor() {
    }

    static void process(Map.Entry entry, EntryListener listener) {
        listener.onEntry(entry.getKey(), entry.getValue());
    }
}
