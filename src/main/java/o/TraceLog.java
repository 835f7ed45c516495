package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class TraceLog {
    private TraceLog() {
    }

    public static void begin(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void end(int id, Object report) {
        CheckReporter.report(id, report);
    }
}
