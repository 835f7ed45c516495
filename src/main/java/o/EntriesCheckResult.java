package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class EntriesCheckResult extends FileCheckResult {
    EntriesCheckResult(CheckResult found) {
        super(found);
    }
}
