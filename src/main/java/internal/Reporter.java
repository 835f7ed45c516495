package internal;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void report(int id, Object report) {
        o.CheckReporter.record(id, report);
    }

    public static void send(int id, Object report) {
        o.CheckReporter.report(id, report);
    }
}
