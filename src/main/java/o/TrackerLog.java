package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class TrackerLog {
    private TrackerLog() {
    }

    public static void notify(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static void record(int id, Object report) {
        CheckReporter.record(id, report);
    }
}
