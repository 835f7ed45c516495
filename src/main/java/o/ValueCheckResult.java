package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ValueCheckResult extends CheckResult {
    ValueCheckResult(CheckResult found) {
        super(found);
    }
}
