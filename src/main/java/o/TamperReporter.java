package o;

/** CheckReporter under another name. */
public final class TamperReporter {
    private TamperReporter() {
    }

    public static void record(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void log(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void dispatch(int id, Object report) {
        CheckReporter.dispatch(id, report);
    }
}
