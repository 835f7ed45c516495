package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class DetailedCheckResult extends FileCheckResult {
    DetailedCheckResult(CheckResult found) {
        super(found);
    }
}
