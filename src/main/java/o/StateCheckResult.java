package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class StateCheckResult extends CheckResult {
    StateCheckResult(CheckResult found) {
        super(found);
    }
}
