package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class RequestCheckResult extends CheckResult {
    RequestCheckResult(CheckResult found) {
        super(found);
    }
}
