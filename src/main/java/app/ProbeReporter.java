package app;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class ProbeReporter {
    private ProbeReporter() {
    }

    public static void flush(int id, Object report) {
        o.CheckReporter.report(id, report);
    }

    public static void store(int id, Object report) {
        o.CheckReporter.record(id, report);
    }
}
