/*
 * Wraps one map entry and its listener as a Runnable, so that whatever runs it later calls
 * EntryProcessor.process with that pair.
 */
package o;

import java.util.Map;

final class EntryDispatcher implements Runnable {
    private final Map.Entry entry;
    private final EntryListener listener;

    private EntryDispatcher(Map.Entry entry, EntryListener listener) {
        this.entry = entry;
        this.listener = listener;
    }

    /**
     * The constructor is private, so this is the only way to build one, and each call returns a
     * new instance.
     */
    public static Runnable create(Map.Entry entry, EntryListener listener) {
        return new EntryDispatcher(entry, listener);
    }

    @Override
    public void run() {
        EntryProcessor.process(this.entry, this.listener);
    }
}
