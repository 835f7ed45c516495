package app;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class ViolationReporter {
    private ViolationReporter() {
    }

    public static void record(int id, Object report) {
        o.CheckReporter.record(id, report);
    }

    public static void report(int id, Object report) {
        o.CheckReporter.report(id, report);
    }
}
