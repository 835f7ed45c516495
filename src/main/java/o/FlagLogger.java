package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class FlagLogger {
    private FlagLogger() {
    }

    public static void recordChange(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void report(int id, Object report) {
        CheckReporter.report(id, report);
    }
}
