package o;

/**
 * CheckReporter under the name its callers use: the first call of a pair records a report, the
 * second passes it on.
 */
public final class SnapshotEvents {
    private SnapshotEvents() {
    }

    public static void dispatch(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static void read(int id, Object report) {
        CheckReporter.record(id, report);
    }
}
