package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class ConfigReporter {
    private ConfigReporter() {
    }

    public static void read(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void report(int id, Object report) {
        CheckReporter.report(id, report);
    }
}
