package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class ReportSender {
    private ReportSender() {
    }

    public static void record(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void send(int id, Object report) {
        CheckReporter.report(id, report);
    }
}
