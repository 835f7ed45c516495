package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts changes of cached preferences, so that values read before a change can be told stale.
 */
final class onCreate {
    private static final AtomicInteger VERSION = new AtomicInteger();

    private onCreate() {
    }

    static void read() {
        VERSION.incrementAndGet();
    }
}
