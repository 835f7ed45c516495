package lib;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class CheckReporter {
    private CheckReporter() {
    }

    public static void publish(int id, Object report) {
        o.CheckReporter.report(id, report);
    }

    public static void record(int id, Object report) {
        o.CheckReporter.record(id, report);
    }
}
