package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class ChecksumReporter {
    private ChecksumReporter() {
    }

    public static void send(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static void store(int id, Object report) {
        CheckReporter.record(id, report);
    }
}
