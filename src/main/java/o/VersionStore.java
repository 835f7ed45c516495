package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class VersionStore {
    private VersionStore() {
    }

    public static HistoryRecord openHistory(Context context, int expected) {
        return new HistoryRecord(IntegrityChecker.checkFiles(context, expected));
    }

    public static Snapshot openSnapshot(int expected) {
        return new Snapshot(IntegrityChecker.checkRuntime(expected));
    }

    public static Snapshot openSnapshot(Context context, int expected) {
        return new Snapshot(IntegrityChecker.checkFiles(context, expected));
    }
}
