package o;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class ActivityHistoryManager {
    private ActivityHistoryManager() {
    }

    public static ActivityHistory get(int expected) {
        return new ActivityHistory(IntegrityChecker.checkRuntime(expected));
    }
}
