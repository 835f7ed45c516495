package o;

import android.content.Context;

/**
 * Integrity checks (each runs one of IntegrityChecker's inspections) and CheckReporter under the
 * name their callers use.
 */
public final class Tracker {
    private Tracker() {
    }

    public static Counter check(Context context, int expected, int flags) {
        return new Counter(IntegrityChecker.checkContext(context, expected, flags));
    }

    public static CounterState checkContext(Context context, int expected) {
        return new CounterState(IntegrityChecker.checkApplication(context, expected));
    }

    public static CounterList checkFiles(Context context, int expected) {
        return new CounterList(IntegrityChecker.checkFiles(context, expected));
    }

    public static CounterState checkProcess(int expected) {
        return new CounterState(IntegrityChecker.checkRuntime(expected));
    }

    public static CounterState checkResumed(Context context, int expected) {
        return new CounterState(IntegrityChecker.checkSignature(context, expected));
    }

    public static void read(int id, Object report) {
        CheckReporter.record(id, report);
    }

    public static void report(int id, Object report) {
        CheckReporter.report(id, report);
    }
}
