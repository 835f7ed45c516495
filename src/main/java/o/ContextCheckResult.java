package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ContextCheckResult extends FileCheckResult {
    ContextCheckResult(CheckResult found) {
        super(found);
    }
}
