package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class TrackerSnapshot extends FileCheckResult {
    TrackerSnapshot(CheckResult found) {
        super(found);
    }
}
