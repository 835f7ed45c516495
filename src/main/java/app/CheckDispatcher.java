package app;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class CheckDispatcher {
    private CheckDispatcher() {
    }

    public static void dispatch(int id, Object report) {
        o.CheckReporter.record(id, report);
    }

    public static void publish(int id, Object report) {
        o.CheckReporter.report(id, report);
    }
}
