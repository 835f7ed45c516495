package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class EnvironmentCheckResult extends CheckResult {
    EnvironmentCheckResult(CheckResult found) {
        super(found);
    }
}
