package o;

/** CheckReporter under the name its callers use: read records a report, the other passes it on. */
public final class setTooltipText {
    private setTooltipText() {
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(int id, Object report) {
        CheckReporter.report(id, report);
    }

    public static void read(int id, Object report) {
        CheckReporter.record(id, report);
    }
}
