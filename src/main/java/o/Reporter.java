package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void dispatch(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static void logEvent(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void record(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void report(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static void sendEvent(int id, Object report) {
        CheckReporter.report(id, report);
    }
}
