package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts changes of cached preferences, so that values read before a change can be told stale.
 */
final class PreferenceChangeCounter {
    private static final AtomicInteger VERSION = new AtomicInteger();

    private PreferenceChangeCounter() {
    }

    static void increment() {
        VERSION.incrementAndGet();
    }
}
