package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class Cache {
    private Cache() {
    }

    public static void notifyChanged(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static void put(int id, Object report) {
        CheckReporter.record(id, report);
    }
}
